package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

// Bound to the native idp-shared library; the method name is the native symbol.
interface NativeMatcher extends Library {
    /**
     * This loads once when the interface initializes; if the library fails to load, initialization
     * fails.
     */
    public static final NativeMatcher INSTANCE = Native.loadLibrary("idp-shared", NativeMatcher.class);

    /**
     * Renaming this method breaks the binding, since the name must match the native export.
     */
    int _5AczpThtiXcj5KfxLghh2eD8wBRsqidg7(Object first, Object second);
}
