package o;

/**
 * Something whose playback speed can be set.
 */
public interface SpeedConfigurable {
    void setSpeed(int speed);
}
