package o;

/** The response typed for a challenge primitive, in the form that the token SDK takes it. */
public interface ChallengeResponse {
    /** The response that is handed on to the SDK's handler once the primitive accepted this one. */
    ChallengeResponse getNext();
}
