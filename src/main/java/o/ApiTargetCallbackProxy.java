/*
 * Adds a count and a byte-array form to the ApiTarget close contract.
 */
package o;

public interface ApiTargetCallbackProxy extends ApiTarget {
    int count();

    byte[] toBytes();
}
