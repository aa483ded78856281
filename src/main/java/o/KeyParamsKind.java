package o;

/**
 * The optional kind that a KeyParams set carries; it takes no part in the set's equality.
 */
public class KeyParamsKind {
}
