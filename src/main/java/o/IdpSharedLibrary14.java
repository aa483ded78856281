/*
 * Binds through JNA to the native idp-shared library, loaded when INSTANCE is initialized, and
 * exposes one native function that takes two objects and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary14 extends Library {

    public static final IdpSharedLibrary14 INSTANCE = (IdpSharedLibrary14) Native.loadLibrary("idp-shared", IdpSharedLibrary14.class);

    int _C5FdwPQRMrtKfKFPjrXqVB(Object obj, Object obj2);
}
