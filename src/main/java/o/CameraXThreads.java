/*
 * Binds one three-argument native function from library idp-shared via JNA through INSTANCE.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraXThreads extends Library {
    public static final CameraXThreads INSTANCE = Native.loadLibrary("idp-shared", CameraXThreads.class);

    int _Cd3cjfaT4UqmnKUrnXYVKBtPeTXPczxMB(Object obj, Object obj2, Object obj3);
}
