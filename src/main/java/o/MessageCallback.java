/*
 * onMessage takes nothing and returns nothing, so the callback carries no message data.
 */
package o;

/**
 * Run when a pending message is delivered.
 */
public interface MessageCallback {
    void onMessage();
}
