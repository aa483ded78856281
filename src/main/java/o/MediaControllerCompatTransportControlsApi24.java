/*
 * Abstract base holding protected value and count fields that subclasses set directly.
 */
package o;

public abstract class MediaControllerCompatTransportControlsApi24
{
    protected int value;
    protected int count;
    
    protected MediaControllerCompatTransportControlsApi24() {
    }
    
    public final int getValue() {
        final int value = this.value;
        // Negative values clamp to zero: a stored -3 returns 0, while 5 returns 5.
        if (value < 0) {
            return 0;
        }
        return value;
    }
}
