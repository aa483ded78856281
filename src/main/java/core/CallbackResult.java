package core;

/**
 * What a ResultCallback receives.
 */
public class CallbackResult {
}
