/*
 * Adds a fixed label string to a FlagState, passing hasMainSurface on to its constructor.
 */
package o;

public class CameraStateMachine1 extends FlagState {
    private final String label;

    public String getLabel() {
        return this.label;
    }

    public CameraStateMachine1(boolean hasMainSurface, String label) {
        super(hasMainSurface);
        this.label = label;
    }
}
