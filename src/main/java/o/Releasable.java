/*
 * Release contract paired with a status query, so callers can check before releasing again.
 */
package o;

/**
 * A resource or subscription that can be released once; isReleased tells whether that happened.
 */
public interface Releasable {
    void release();

    boolean isReleased();
}
