/*
 * Immutable list row holding two non-null texts, always reporting view type 3 and comparing by
 * value over both texts.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class UserManagerInCompleteUserItem extends UserManagerItem {
    private final String primaryText;
    private final String secondaryText;
    private final int viewType;

    public UserManagerInCompleteUserItem(String primaryText, String secondaryText) {
        super();
        // Either text being null throws at construction, which is why hashCode can call methods on
        // both fields without null checks.
        Intrinsics.checkNotNullParameter(primaryText, "");
        Intrinsics.checkNotNullParameter(secondaryText, "");
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.viewType = 3;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }

    @Override
    public String toString() {
        return "UserManagerInCompleteUserItem(primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ")";
    }

    @Override
    public int hashCode() {
        // Combines as primary*31 + secondary, so texts hashing to 2 and 5 give 67; the constant
        // viewType is left out here just as in equals.
        return (this.primaryText.hashCode() * 31) + this.secondaryText.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserManagerInCompleteUserItem)) {
            return false;
        }
        UserManagerInCompleteUserItem userManagerInCompleteUserItem = (UserManagerInCompleteUserItem) other;
        if (!Intrinsics.areEqual(this.primaryText, userManagerInCompleteUserItem.primaryText)) {
            return false;
        }
        return Intrinsics.areEqual(this.secondaryText, userManagerInCompleteUserItem.secondaryText);
    }
}
