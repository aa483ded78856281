/*
 * Keeps one component fixed at construction and returns it; a null component is stored as given.
 */
package core;

/**
 * Holds one HelperComponent.
 */
public class ComponentHolder {
    private final HelperComponent component;

    public ComponentHolder(HelperComponent component) {
        this.component = component;
    }

    public HelperComponent getComponent() {
        return this.component;
    }
}
