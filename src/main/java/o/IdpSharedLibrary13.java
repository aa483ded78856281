/*
 * Binds through JNA to the native idp-shared library, loaded when INSTANCE initialises, and
 * exposes one eight-argument call returning an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary13 extends Library {
    IdpSharedLibrary13 INSTANCE = ((IdpSharedLibrary13) Native.loadLibrary("idp-shared", IdpSharedLibrary13.class));

    int _A4zRTYzrV8s7edmty1xeGwbrgJ7QzNuESX5U5zYNp7mx(Object x, Object maskSize64, Object y, Object maskSize642, Object p, Object maskSize643, Object a, Object c);
}
