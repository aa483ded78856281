/*
 * Gson-mapped list of consent detail records, read from a JSON "consents" array, with lookup of
 * the record for a given consent type. Equality and hashing delegate entirely to the list.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentDetails {
    @SerializedName("consents")
    private List<ConsentDetail> consents;

    @Override
    public String toString() {
        return "ConsentDetails(consents=" + this.consents + ')';
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the list was never populated, for example when the JSON
        // had no "consents" key.
        return this.consents.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentDetails) || !Intrinsics.areEqual(this.consents, ((ConsentDetails) obj).consents)) {
            return false;
        }
        return true;
    }

    public final ConsentDetail findDetails(ConsentType consentType) {
        Object obj;
        Intrinsics.checkNotNullParameter(consentType, "");
        // Linear scan that returns the first record whose category string equals the type's value.
        // For example, ANALYTICS matches category "usage-analytics"; later duplicates are ignored.
        Iterator<ConsentDetail> it = this.consents.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual((Object) ((ConsentDetail) obj).getCategory(), (Object) consentType.getValue())) {
                break;
            }
        }
        ConsentDetail consentInfo = (ConsentDetail) obj;
        if (consentInfo != null) {
            return consentInfo;
        }
        // A missing match raises IllegalArgumentException rather than returning null, so callers
        // must expect that exception.
        throw new IllegalArgumentException("Details for " + consentType + " not found!");
    }
}
