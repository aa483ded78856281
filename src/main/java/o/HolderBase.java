package o;

/**
 * Base of PlaybackSpeedHolder, which adds the speed to it.
 */
public class HolderBase {
}
