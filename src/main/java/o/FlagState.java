/*
 * Wraps one final boolean given at construction; hasMainSurface reads it back, and no method
 * changes it afterwards.
 */
package o;

/**
 * A state that records whether a main surface is present.
 */
public class FlagState {
    private final boolean hasMainSurface;

    public FlagState(boolean hasMainSurface) {
        this.hasMainSurface = hasMainSurface;
    }

    public boolean hasMainSurface() {
        return this.hasMainSurface;
    }
}
