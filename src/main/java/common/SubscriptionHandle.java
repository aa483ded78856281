/*
 * Lets a caller stop a running request through its one cancel method.
 */
package common;

/** A running request's handle: cancel() stops its delivery. */
public interface SubscriptionHandle {
    void cancel();
}
