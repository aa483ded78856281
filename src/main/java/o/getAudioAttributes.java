/*
 * Abstract with a protected constructor, so only subclasses can create instances.
 */
package o;

/**
 * Base of MediaControllerCompatTransportControlsApi23, which adds nothing to it.
 */
public abstract class getAudioAttributes {
    protected getAudioAttributes() {
    }
}
