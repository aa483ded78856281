package util.a.y.runtime;

/**
 * Class to represent a <em>unchecked</em> failure
 *
 */
public class RuntimeFailure extends RuntimeException {
}
