/*
 * Binds one native function from library idp-shared via JNA through INSTANCE, returning int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraXConfigBuilder extends Library {
    public static final CameraXConfigBuilder INSTANCE = Native.loadLibrary("idp-shared", CameraXConfigBuilder.class);

    int _aRFCeqe7D7P23zB9P7NMXdtc45e9oaduSgVGZD6mcnH(Object obj);
}
