package o;

/**
 * The body ReEnrolmentApi.getActivationCode posts to order an activation code. No caller builds
 * one yet, so it carries no fields.
 */
public final class ActivationRequest {
}
