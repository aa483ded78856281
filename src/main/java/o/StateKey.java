package o;

/**
 * A key under which a state is kept; implementations define equality.
 */
public interface StateKey {
}
