package util.a.y.errors;

/**
 * Class to represent a <em>checked</em> failure
 *
 */
public class CheckedFailure extends Exception {
}
