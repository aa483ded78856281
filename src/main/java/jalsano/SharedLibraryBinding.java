/*
 * Binds through JNA to one int-returning native function of a library loaded at class
 * initialization.
 */
package jalsano;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface SharedLibraryBinding extends Library {
    public static final SharedLibraryBinding library = Native.loadLibrary("idp-shared", SharedLibraryBinding.class);

    int _6nU55nc8ytFfLCcUTmig159MEsVK1ApL9(Object obj, Object obj2, Object obj3);
}
