/*
 * An empty class with a public no-argument constructor and no state.
 */
package o;

/**
 * The request that a TriggerHolder holds from its construction on.
 */
public class TriggerRequest {
    public TriggerRequest() {
    }
}
