package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

// Bound to the native idp-shared library; the method name is the native symbol.
interface NativeEncoder extends Library {
    /**
     * This loads once when the interface initializes; if the library fails to load, initialization
     * fails.
     */
    public static final NativeEncoder INSTANCE = Native.loadLibrary("idp-shared", NativeEncoder.class);

    /**
     * Renaming this method breaks the binding, since the name must match the native export
     * exactly.
     */
    int _89rkPa1uGccRVxWegJ7Y6DY4hivhGRLHV4e13o6SPfpjktNJbqtUR2p(Object first, Object second);
}
