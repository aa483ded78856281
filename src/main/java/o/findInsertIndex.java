package o;

/**
 * The fourth value that a ResultCallback receives; its users call nothing on it.
 */
public interface findInsertIndex {
}
