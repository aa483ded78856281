package o;

/**
 * Marker interface with no methods; MediaControllerCompatApi23 implements it.
 */
public interface MediaControllerCompatApi21PlaybackInfo
{
}
