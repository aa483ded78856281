/*
 * Holds a display name and a mutable selected flag for one selectable entry; equals and hashCode
 * include the flag.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdSelectionItem {

    private final String displayName;

    /**
     * The flag is part of equals and hashCode, so changing it while the item sits in a hash-based
     * collection moves it to a different hash.
     */
    private boolean selected;

    public UserIdSelectionItem(String displayName,
                               boolean selected) {
        Intrinsics.checkNotNullParameter(displayName, "");
        this.displayName = displayName;
        this.selected = selected;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }

    public String toString() {
        return "UserIdSelectionItem(displayName=" + displayName + ", isSelected=" + selected + ")";
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so items with the same name
        // differ by 6.
        return (displayName.hashCode() * 31) + Boolean.hashCode(selected);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserIdSelectionItem)) {
            return false;
        }
        UserIdSelectionItem userIdSelectionItem = (UserIdSelectionItem) obj;
        if (!Intrinsics.areEqual(displayName, userIdSelectionItem.displayName)) {
            return false;
        }
        // Items are equal only when both the name and the flag match.
        return selected == userIdSelectionItem.selected;
    }
}
