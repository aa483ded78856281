package core;

import android.os.Looper;

public class BackgroundLooper {
    private static Looper looper;

    // Lazily starts one shared background thread and hands out its looper.
    public static Looper getBackgroundLooper() {
        if (looper == null) {
            // The outer check skips the lock once the looper is set. The inner check stops two
            // threads from each starting a looper thread.
            synchronized (BackgroundLooper.class) {
                if (looper == null) {
                    LooperThread thread = new LooperThread("background");
                    thread.start();
                    looper = thread.getLooper();
                }
            }
        }
        return looper;
    }
}
