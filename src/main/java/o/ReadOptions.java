package o;

/**
 * Options passed to StreamReader.read.
 */
public interface ReadOptions {
}
