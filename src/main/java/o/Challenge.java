/*
 * The length bounds and the input type let the controller shape the entry field, and
 * acceptResponse decides whether the typed answer is taken before it goes on to the SDK.
 */
package o;

import com.welrotec.idp.mobile.otp.dsformatting.extraCallback;

/**
 * An offline challenge primitive that asks for typed input. The token SDK hands it in through the
 * challenge handle; InputChallengeController shows it and submits the typed response.
 */
public interface Challenge extends extraCallback {
    int getChallengeType();

    /**
     * The minimum and maximum length allowed for the typed response.
     */
    int getMinInputLength();

    int getMaxInputLength();

    /** onActivityResized for an amount; any other kind is typed as a code. */
    onActivityLayout getInputType();

    /** True when the primitive takes the response as its answer. */
    boolean acceptResponse(ChallengeResponse response);
}
