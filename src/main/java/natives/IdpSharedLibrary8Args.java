/*
 * JNA binding to the idp-shared library with one eight-argument function; JNA maps the method name
 * to the exported native symbol of that name.
 */
package natives;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary8Args extends Library {
    IdpSharedLibrary8Args instance = Native.loadLibrary("idp-shared", IdpSharedLibrary8Args.class);

    int _L2XZBjoHbnyuzwb5gHSd3PVTjcCFPkRSC(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8);
}
