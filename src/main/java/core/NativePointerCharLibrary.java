/*
 * Binds through JNA one function of the native library idp-shared that takes two objects, in
 * pointer-then-char order, and returns an int.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativePointerCharLibrary extends Library {
  final NativePointerCharLibrary INSTANCE = Native.loadLibrary("idp-shared", NativePointerCharLibrary.class);

  int _EzJNCd7C4ztiu1uqd7G9zYv4TtwUtWFo4(Object ptr, Object chr);
}
