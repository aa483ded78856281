package o;

/**
 * Has one callback for each of two flags, each receiving a Rid.
 */
public interface FlagListener extends getCurrentRunnable {
    void firstFlagChanged(Rid rid);
    void secondFlagChanged(Rid rid);
}
