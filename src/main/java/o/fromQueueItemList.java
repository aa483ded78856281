package o;

/**
 * Base type of onVolumeChanged.
 */
public interface fromQueueItemList {
}
