/*
 * Holder whose no-argument constructor wraps a newly created HelperComponent.
 */
package core;

public class HelperComponentHolder extends ComponentHolder {
    public HelperComponentHolder() {
        super(new HelperComponent());
    }
}
