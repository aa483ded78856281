package o;

/**
 * Visits a Visitable.
 */
public interface Visitor {
}
