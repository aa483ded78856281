package o;

/**
 * Plain holder of mask settings; no argument is checked for null, so readers receive whatever was
 * passed in.
 */
public class Mask {
    private final MaskMode maskMode;
    private final ShapeValue maskPath;
    private final OpacityValue opacity;
    /**
     * Stored as given; this class never applies the inversion itself.
     */
    private final boolean inverted;

    public enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE
    }

    public Mask(MaskMode maskMode, ShapeValue maskPath, OpacityValue opacity, boolean inverted) {
        this.maskMode = maskMode;
        this.maskPath = maskPath;
        this.opacity = opacity;
        this.inverted = inverted;
    }

    public MaskMode getMaskMode() {
        return this.maskMode;
    }

    public ShapeValue getMaskPath() {
        return this.maskPath;
    }

    public OpacityValue getOpacity() {
        return this.opacity;
    }

    public boolean isInverted() {
        return this.inverted;
    }
}
