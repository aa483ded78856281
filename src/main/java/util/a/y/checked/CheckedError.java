package util.a.y.checked;

/**
 * Class to represent a <em>checked</em> error
 *
 */
public final class CheckedError extends Exception {
}
