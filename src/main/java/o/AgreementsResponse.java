package o;

import com.google.gson.annotations.SerializedName;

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
    private List<Agreement> agreements;

    public final List<Agreement> getAgreements() {
        return agreements;
    }
}
