/*
 * Holder whose state is one boolean, fixed at construction.
 */
package o;

public class EnabledHolder implements Holder {
    boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }

    public EnabledHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
