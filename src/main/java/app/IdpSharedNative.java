package app;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * Binding to the idp-shared native library.
 */
interface IdpSharedNative extends Library{
    /**
     * Loaded once on first use of the interface; loading fails if "idp-shared" cannot be found.
     */
    IdpSharedNative INSTANCE =
            Native.loadLibrary("idp-shared", IdpSharedNative.class);

    // Name must match the exported native symbol
    int _PZPZw4qLtmP6yfKuY2sWPP(Object percentage, Object message, Object ratingId,
                      Object ratingType);
}
