/*
 * Passes its name to HandlerThread; its Looper exists only after start() is called.
 */
package core;

import android.os.HandlerThread;

/**
 * A named thread that runs its own Looper, for BackgroundLooper.
 */
class LooperThread extends HandlerThread {
    LooperThread(String name) {
        super(name);
    }
}
