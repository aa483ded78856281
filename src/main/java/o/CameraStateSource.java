/*
 * Exposes camera state entries by index, their count, and an indexed fallback.
 */
package o;

public interface CameraStateSource {
    CameraStateEntry getFallbackState(int i);

    CameraStateEntry getState(int i);

    int getStateCount();
}
