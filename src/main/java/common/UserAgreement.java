/*
 * Gson-mapped record of an agreement's id and status, read from the JSON keys id and status, with
 * value-style toString, equals and hashCode.
 */
package common;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgreement {
    @SerializedName("id")
    private String id;
    @SerializedName("status")
    private String status;

    public final String getId() {
        return this.id;
    }

    public final boolean isActive() {
        // Only the exact, case-sensitive string active counts; a null status or any other value
        // gives false.
        return Intrinsics.areEqual((Object) this.status, (Object) "active");
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.status;
        return "UserAgreement(id=" + str + ", status=" + str2 + ")";
    }

    @Override
    public int hashCode() {
        // Null fields add 0, which matches equals treating two nulls as equal; for example, with
        // both fields null the hash is 0.
        return ((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAgreement)) {
            return false;
        }
        UserAgreement userAgreement = (UserAgreement) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) userAgreement.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.status, (Object) userAgreement.status)) {
            return false;
        }
        return true;
    }
}
