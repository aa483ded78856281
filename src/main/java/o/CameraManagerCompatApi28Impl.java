/*
 * JNA binding to the native idp-shared library, exposing one three-argument function that returns
 * an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatApi28Impl extends Library {
  CameraManagerCompatApi28Impl INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatApi28Impl.class);

  int _HXEFKZ3iqnXnHD8T3fHoq5(Object first, Object second, Object third);
}
