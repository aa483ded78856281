package common;

/** A challenge that the token SDK has read; it hands on the token that the challenge session takes. */
public interface ChallengeToken {
    /** The token that the challenge session answers, or null when the challenge carries none. */
    ChallengeToken getToken();
}
