package core;

/**
 * The token SDK's handle on an offline challenge session. ChallengeTemplateActivity obtains it and
 * calls its members through the hidden-name runtime only, so it declares none.
 */
public interface ChallengeHandle {
}
