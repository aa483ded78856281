/*
 * JNA mapping of the native library "idp-shared", exposing one function that takes three objects
 * and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary extends Library {
    int _88sz9XXbKdXeaE36bWMh7mGNXYj4p86id(Object p0, Object p1, Object p2);

    IdpSharedLibrary LIBRARY = Native.loadLibrary("idp-shared", IdpSharedLibrary.class);
}
