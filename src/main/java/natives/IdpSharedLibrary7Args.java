/*
 * JNA binding to the idp-shared library, loaded when the interface initializes, with one
 * seven-argument native function that returns an int.
 */
package natives;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary7Args extends Library {
    IdpSharedLibrary7Args instance = Native.loadLibrary("idp-shared", IdpSharedLibrary7Args.class);

    int _Smm1KwaVWWLSo81Qs6rKSN(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7);
}
