package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

// Bound to the native idp-shared library; the method name is the native symbol.
interface NativeBitDepth extends Library {
    /**
     * This loads once when the interface initializes; if the library fails to load, initialization
     * fails.
     */
    public static final NativeBitDepth INSTANCE = Native.loadLibrary("idp-shared", NativeBitDepth.class);

    /**
     * Renaming this method breaks the binding, since the name must match the native export.
     */
    int _LMxJwxXzd215Sx4oawjunYxyiQd4NGuZB(Object first, Object second);
}
