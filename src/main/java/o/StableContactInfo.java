/*
 * Immutable pair of a required contact ID and an optional named user ID, compared by value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StableContactInfo {
    private final String contactId;
    private final String namedUserId;

    public StableContactInfo(String str, String str2) {
        // A null contact ID throws here, while namedUserId is stored unchecked and may be null.
        Intrinsics.checkNotNullParameter(str, "");
        this.contactId = str;
        this.namedUserId = str2;
    }

    public final String getContactId() {
        return this.contactId;
    }

    public String toString() {
        return "StableContactInfo(contactId=" + this.contactId + ", namedUserId=" + ((Object) this.namedUserId) + ')';
    }

    public int hashCode() {
        int hashCode = this.contactId.hashCode();
        String str = this.namedUserId;
        // A null namedUserId contributes 0. So ("a", null) hashes to "a".hashCode() * 31 and
        // equals any other ("a", null).
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StableContactInfo)) {
            return false;
        }
        StableContactInfo stableContactInfo = (StableContactInfo) obj;
        if (!Intrinsics.areEqual(this.contactId, stableContactInfo.contactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.namedUserId, stableContactInfo.namedUserId)) {
            return false;
        }
        return true;
    }
}
