/*
 * Declares a target type whose only operation is close.
 */
package o;

public interface ApiTarget {
    void close();
}
