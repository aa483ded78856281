package o;

/**
 * The fifth value that a ResultCallback receives; its users call nothing on it.
 */
public interface dispatchPresenterUpdate {
}
