/*
 * Loads the native library named idp-shared through JNA when the interface is initialized and
 * exposes one native function that takes an object argument.
 */
package app;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeIdpLibrary extends Library {

    NativeIdpLibrary INSTANCE = Native.loadLibrary("idp-shared", NativeIdpLibrary.class);

    int _aRFCeqe7D7P23zB9P7NMXdtc45e9oadu6rwEhPzQmRu(Object params);
}
