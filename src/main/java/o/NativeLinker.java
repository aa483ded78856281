/*
 * Loads idp-shared once, on the interface's first use, and exposes its link function, which takes
 * three pointers and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * The idp-shared library's linking function as NativeKeyHolder calls it, through a JNA instance.
 */
interface NativeLinker extends Library {
    NativeLinker instance = Native.load("idp-shared", NativeLinker.class);

    int link(Pointer parcel, Pointer block, Pointer descriptor);
}
