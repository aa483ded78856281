/*
 * Loads the native idp-shared library through JNA and exposes one two-argument native function
 * returning int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedFirstLibrary extends Library {
    public static final IdpSharedFirstLibrary INSTANCE = (IdpSharedFirstLibrary) Native.loadLibrary("idp-shared", IdpSharedFirstLibrary.class);

    int _GHCTPQZAz7vPP6G2DNLeGnVoeAcAqno8E(Object obj, Object obj2);
}
