/*
 * Binds through JNA one function of the native library idp-shared that takes four objects (device
 * pointer, input, key and iterations) and returns an int.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeTransformLibrary extends Library {
  final NativeTransformLibrary INSTANCE = Native.loadLibrary("idp-shared", NativeTransformLibrary.class);

  int _BKxHrKWf2jSM2CHRHL3HSTib6JURRygUsroPQVFuXvwL(Object devicePtr, Object toTransform, Object key, Object iterations);
}
