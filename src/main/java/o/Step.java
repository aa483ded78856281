package o;

/**
 * The identification step a PatchRequest names. No caller names a step yet, so it has no
 * constants.
 */
public enum Step {
}
