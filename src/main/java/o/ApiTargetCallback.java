/*
 * Extends the target proxy with copying, merging with another callback, a size and a string form.
 */
package o;

public interface ApiTargetCallback extends ApiTargetCallbackProxy {
    ApiTargetCallback copy();

    ApiTargetCallback merge(ApiTargetCallback other);

    int size();

    @Override // java.lang.Object
    String toString();
}
