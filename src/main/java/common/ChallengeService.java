package common;

/** The token SDK's offline challenge service: it turns the challenge the user typed into a token. */
public interface ChallengeService {
    /** The challenge as a token, or null when the SDK cannot read it as one. */
    ChallengeToken createChallenge(String challenge);
}
