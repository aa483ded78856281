package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

// Bound to the native idp-shared library; the method name is the native symbol.
interface NativeHasher extends Library {
    /**
     * This loads once when the interface initializes; if the library fails to load, initialization
     * fails.
     */
    public static final NativeHasher INSTANCE = Native.loadLibrary("idp-shared", NativeHasher.class);

    /**
     * Renaming this method breaks the binding, since the name must match the native export.
     */
    int _EZ5JYyNfngVo33b1e2xiytu7n2MiJqS2n(Object value);
}
