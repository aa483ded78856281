/*
 * Holds three flags that start false and can only be set true through their setters. Nothing
 * clears them, so starting over needs a fresh instance.
 */
package core;

class StateFlags implements FlagContainer {
    private boolean precaptureStarted = false;
    private boolean stillCaptureOverride = false;
    private boolean aeOverridden = false;

    void setAeOverridden() {
        this.aeOverridden = true;
    }

    boolean isAeOverridden() {
        return this.aeOverridden;
    }

    void setStillCaptureOverride() {
        this.stillCaptureOverride = true;
    }

    boolean isStillCaptureOverride() {
        return this.stillCaptureOverride;
    }

    void setPrecaptureStarted() {
        this.precaptureStarted = true;
    }

    boolean isPrecaptureStarted() {
        return this.precaptureStarted;
    }
}
