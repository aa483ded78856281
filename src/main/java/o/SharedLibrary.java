/*
 * Binds one function of a native shared library that JNA loads when the interface initializes.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface SharedLibrary extends Library {
        SharedLibrary LIBRARY = Native.loadLibrary("idp-shared", SharedLibrary.class);

        int _2ssrBYdkXPNqNuoRGHgv5JRYkiT98T1Go(Object data, Object lengthPtr);
}
