/*
 * Gson fills both fields from the luid_list and ssn keys, and either stays null when its key is
 * missing. getLuids returns the field itself.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the mta-management luid lookup (GET enrolments/users/self/luid): the user ids (luids)
 * that the logged-in customer may enrol, and the customer's national id.
 */
public final class LuidResponse {
    @SerializedName("luid_list")
    private List<String> luids;
    @SerializedName("ssn")
    private String ssn;

    public List<String> getLuids() {
        return luids;
    }

    public String getSsn() {
        return ssn;
    }
}
