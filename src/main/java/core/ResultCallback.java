/*
 * Extends BaseCallback with one method that receives a CallbackResult.
 */
package core;

public interface ResultCallback extends BaseCallback {
    void onResult(CallbackResult result);
}
