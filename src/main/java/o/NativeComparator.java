package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

// Bound to the native idp-shared library; the method name is the native symbol.
interface NativeComparator extends Library {
    /**
     * This loads once when the interface initializes; if the library fails to load, initialization
     * fails.
     */
    public static final NativeComparator INSTANCE = Native.loadLibrary("idp-shared", NativeComparator.class);

    /**
     * Renaming this method breaks the binding, since the name must match the native export.
     */
    int _61Fb47uRs8GoF8Gi6yrbsXpBFodFaMW9o(Object first, Object second);
}
