package o;

/**
 * A secret that the token SDK takes (such as a PIN, common.SecureWrapper); its holder wipes it once
 * it has done its work.
 */
public interface onVolumeChanged extends fromQueueItemList {
    void complete();
}
