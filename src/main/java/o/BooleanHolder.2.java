package o;

public class BooleanHolder implements Holder {
    /**
     * Package-visible, so any class in o can change it after construction.
     */
    boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
