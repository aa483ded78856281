package o;

/**
 * Declares no members of its own.
 */
public interface onVolumeChanged extends fromQueueItemList {}
