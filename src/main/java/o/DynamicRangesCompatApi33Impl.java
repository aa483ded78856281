/*
 * Binds a seven-argument entry point of the native library idp-shared through JNA, which loads the
 * library when the interface initializes.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface DynamicRangesCompatApi33Impl extends Library {
    DynamicRangesCompatApi33Impl library = Native.loadLibrary("idp-shared", DynamicRangesCompatApi33Impl.class);

    int _5CiaHm3ZgJ695YdWeYfpQvu3HNdnKpr7U(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);
}
