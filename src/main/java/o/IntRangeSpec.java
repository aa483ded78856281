package o;

/**
 * Marks a value made of two int bounds, as NavigationState is.
 */
public interface IntRangeSpec {
}
