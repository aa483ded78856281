/*
 * JNA binding that loads the native idp-shared library when the interface is initialized and
 * exposes one two-argument int function.
 */
package support;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedPairLibrary extends Library {
    public static final IdpSharedPairLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedPairLibrary.class);

    int _AUFaEesvDbAeKJowwBEmRfBb91RAYfd1D(Object first, Object second);
}
