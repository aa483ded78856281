/*
 * Binds the native idp-shared library through JNA, exposing one four-argument function that
 * returns int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary3 extends Library
{
    public static final IdpSharedLibrary3 INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary3.class);
    
    int _JKb4n2Qq1jBViXvQBCeW3wyNRAs9bYiwU(Object p0, Object p1, Object p2, Object p3);
}
