package o;

/**
 * A selection whose items keep their order, as OrderedSelectionListener receives it.
 */
public interface OrderedSelection {
}
