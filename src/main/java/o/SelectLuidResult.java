/*
 * Gson-mapped response carrying a selected luid and a luid_list, checked after parsing through
 * validate.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectLuidResult implements Validatable {
    public static final int $stable = 8;
    @SerializedName("luid")
    private String luid;
    @SerializedName("luid_list")
    private List<String> luidList;

    /**
     * Only luid has a getter; luidList is read only by validate, toString, equals and hashCode.
     */
    public final String getLuid() {
        return this.luid;
    }

    @Override
    public void validate() {
        ResponseValidation.requireField("luid", this.luid);
        ResponseValidation.requireField("luid_list", this.luidList);
    }

    public String toString() {
        return "SelectLuidResult(luid=" + this.luid + ", luidList=" + this.luidList + ')';
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null, whereas equals
        // compares them with the null-tolerant Intrinsics.areEqual.
        return (this.luid.hashCode() * 31) + this.luidList.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLuidResult)) {
            return false;
        }
        SelectLuidResult selectLuidResult = (SelectLuidResult) obj;
        if (!Intrinsics.areEqual((Object) this.luid, (Object) selectLuidResult.luid)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.luidList, (Object) selectLuidResult.luidList)) {
            return false;
        }
        return true;
    }
}
