/*
 * Owns one TriggerRequest, created fresh with each holder.
 */
package o;

public class TriggerHolder {
    private TriggerRequest triggerRequest;

    public TriggerHolder() {
        this.triggerRequest = new TriggerRequest();
    }
}
