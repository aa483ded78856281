/*
 * StatusBase result that carries a FlashMode next to the base's boolean flag, set once at
 * construction.
 */
package common;

public class FlashModeStatus extends StatusBase {
    private FlashMode flashMode;

    public FlashMode getFlashMode() {
        return this.flashMode;
    }

    public FlashModeStatus(boolean flag, FlashMode flashMode) {
        super(flag);
        this.flashMode = flashMode;
    }
}
