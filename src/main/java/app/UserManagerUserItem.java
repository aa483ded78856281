/*
 * Immutable list row for a user profile carrying its name, active flag and user object, always
 * reporting view type 1 and comparing by all three values.
 */
package app;

import com.cydalia.mobiletoken.model.ActiveUser;
import kotlin.jvm.internal.Intrinsics;

public final class UserManagerUserItem extends UserManagerItem {
    private final boolean active;
    private final String profileName;
    private final ActiveUser user;
    private final int viewType;

    public UserManagerUserItem(String profileName, boolean active, ActiveUser user) {
        super();
        // Only the two object fields are checked, since active is a primitive; a null here throws
        // before any field is set.
        Intrinsics.checkNotNullParameter(profileName, "");
        Intrinsics.checkNotNullParameter(user, "");
        this.profileName = profileName;
        this.active = active;
        this.user = user;
        this.viewType = 1;
    }

    public final String getProfileName() {
        return this.profileName;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final ActiveUser getUser() {
        return this.user;
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }

    @Override
    public String toString() {
        return "UserManagerUserItem(profileName=" + this.profileName + ", active=" + this.active + ", user=" + this.user + ")";
    }

    @Override
    public int hashCode() {
        // Folds fields in order as ((name*31)+activeHash)*31+userHash, where Boolean.hashCode
        // gives 1231 for true and 1237 for false; name hash 2, active true and user hash 3 give
        // (62+1231)*31+3 = 40086.
        return (((this.profileName.hashCode() * 31) + Boolean.hashCode(this.active)) * 31) + this.user.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserManagerUserItem)) {
            return false;
        }
        UserManagerUserItem userManagerUserItem = (UserManagerUserItem) other;
        if (!Intrinsics.areEqual(this.profileName, userManagerUserItem.profileName)) {
            return false;
        }
        // The primitive flag is compared directly, while the object fields go through
        // Intrinsics.areEqual.
        if (this.active != userManagerUserItem.active) {
            return false;
        }
        return Intrinsics.areEqual(this.user, userManagerUserItem.user);
    }
}
