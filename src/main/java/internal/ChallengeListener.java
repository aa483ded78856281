package internal;

/** The screen that ChallengeHelper reports an online challenge's refreshes to; errors arrive through onError. */
public interface ChallengeListener extends ErrorListener {
}
