package o;

/**
 * What a StreamReader reads.
 */
public interface ReadResult {
}
