/*
 * Loads the idp-shared native library through JNA as a second binding that exposes one other
 * two-argument int function.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedSecondLibrary extends Library {
    public static final IdpSharedSecondLibrary INSTANCE = (IdpSharedSecondLibrary) Native.loadLibrary("idp-shared", IdpSharedSecondLibrary.class);

    int _Gss9mxWU1kt9xrB3TEiXPi8GQcwnTEw4K(Object obj, Object obj2);
}
