/*
 * Binds one three-argument native function from library idp-shared via JNA through INSTANCE.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraXConfigProvider extends Library {
    public static final CameraXConfigProvider INSTANCE = Native.loadLibrary("idp-shared", CameraXConfigProvider.class);

    int _7FmiQWCDudyWpTJYuQNbtR(Object obj, Object obj2, Object obj3);
}
