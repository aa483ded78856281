/*
 * Exposes one native call through JNA, taking two arguments and returning an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * JNA binding to the native "idp-shared" library under the name that AeFpsRangeOptions calls;
 * loading it throws UnsatisfiedLinkError where the library is not installed.
 */
interface ExcludedSupportedSizesContainer extends Library {
    /**
     * The library is loaded on first use of this field, when the interface is initialised.
     */
    ExcludedSupportedSizesContainer instance = Native.loadLibrary("idp-shared", ExcludedSupportedSizesContainer.class);

    int transform(Object source, Object target);
}
