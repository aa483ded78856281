/*
 * Abstract subclass of getAudioAttributes whose protected constructor restricts creation to
 * subclasses and package code.
 */
package o;

public abstract class MediaControllerCompatTransportControlsApi23 extends getAudioAttributes
{
    protected MediaControllerCompatTransportControlsApi23() {
    }
}
