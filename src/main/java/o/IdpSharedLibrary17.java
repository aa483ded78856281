/*
 * A JNA binding that loads the native library "idp-shared" when the interface is initialized. It
 * exposes one three-argument int function.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary17 extends Library {
    public static final IdpSharedLibrary17 INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary17.class);

    int _485a2wdgkUMag7WUz4ZTqF(Object obj, Object obj2, Object obj3);
}
