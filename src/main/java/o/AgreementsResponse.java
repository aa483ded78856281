package o;

import com.google.gson.annotations.SerializedName;

import common.UserAgreement;
import java.util.List;

/*
 * @brief Response in JSON format holding a list of agreements.
 *
 */
public final class AgreementsResponse extends BaseResponse {

    /**
     * Holds the value of the JSON "agreements" field, or null when the response has none.
     */
    @SerializedName("agreements")
    private List<UserAgreement> agreements;

    public final List<UserAgreement> getAgreements() {
        return agreements;
    }
}
