/*
 * Fixed set of component categories, each holding a readable label that getLabel returns.
 */
package o;

public enum ComponentType {
    BUTTON("Button"),
    INPUT("Input"),
    SELECTOR("Selector"),
    SWITCH("Switch"),
    OTHER("Other"),
    ERROR("Error");

    private String label;

    ComponentType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
