/*
 * Result object whose luid field Gson fills from the JSON key luid. extraCallbackWithResult hands
 * that key and value to AppCompatDelegateImplPanelFeatureStateSavedState.extraCallback. Equality
 * compares luid with the null-tolerant Intrinsics.areEqual, and the hash and toString also derive
 * from luid alone.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class removeAllTabs implements ComponentActivityExternalSyntheticLambda2 {
    public static final int $stable = 0;
    @SerializedName("luid")
    private String luid;

    public final String ICustomTabsCallback() {
        return this.luid;
    }

    @Override // o.ComponentActivityExternalSyntheticLambda2
    public void extraCallbackWithResult() {
        AppCompatDelegateImplPanelFeatureStateSavedState.extraCallback("luid", this.luid);
    }

    public String toString() {
        return "GetLuidResult(luid=" + this.luid + ")";
    }

    public int hashCode() {
        return this.luid.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof removeAllTabs)) {
            return false;
        }
        removeAllTabs removealltabs = (removeAllTabs) obj;
        if (Intrinsics.areEqual(this.luid, removealltabs.luid)) {
            return true;
        }
        return false;
    }
}
