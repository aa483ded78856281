/*
 * A single accessor through which an implementer exposes its bytes.
 */
package o;

/**
 * Holds bytes and hands them out.
 */
public interface ByteHolder {
    byte[] getData();
}
