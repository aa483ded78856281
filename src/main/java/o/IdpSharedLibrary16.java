/*
 * JNA binding to the native idp-shared library, loaded on first use, exposing one native call with
 * five arguments.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary16 extends Library {
    IdpSharedLibrary16 INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary16.class);

    int _beYsf2rmcjyXRFjuktzaRqre5MUSScLm(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4);
}
