/*
 * Binds through JNA one function of the native library idp-shared that takes two objects and
 * returns an int.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeCharPointerLibrary extends Library {
  final NativeCharPointerLibrary INSTANCE = Native.loadLibrary("idp-shared", NativeCharPointerLibrary.class);

  int _7n9w1VQQ9t1sFpBUPoUvQ9(Object chr, Object ptr);
}
