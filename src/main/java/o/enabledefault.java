package o;

/**
 * Makes the row objects of one item type for a registry-built list (o.EdgeToEdge keeps one per
 * registered type; none is set by the lists that exist, which make their rows reflectively).
 */
public interface enabledefault<T, A> {
}
