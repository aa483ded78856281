/*
 * JNA binding that loads the native library idp-shared when the interface is first initialized. It
 * exposes one five-argument native function that returns int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface releaseDeferrableSurfaces extends Library {
    public static final releaseDeferrableSurfaces extraCallback = Native.loadLibrary("idp-shared", releaseDeferrableSurfaces.class);

    int _Smm1KwaVWWL8a8yK54meBx(Object p0, Object p1, Object p2, Object p3, Object p4);
}
