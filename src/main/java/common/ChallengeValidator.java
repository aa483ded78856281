/*
 * Lets a screen reject a challenge before use; a null result of createChallenge counts as invalid.
 */
package common;

/** Checks a challenge that the token SDK has read before the screen hands it on. */
public final class ChallengeValidator {
    private ChallengeValidator() {
    }

    /** A challenge is valid when it carries a token for the challenge session to answer. */
    public static boolean validate(ChallengeToken challengeToken) {
        // Short-circuits: getToken is called only on a non-null challenge.
        return challengeToken != null && challengeToken.getToken() != null;
    }
}
