/*
 * JNA binding to idp-shared; the method maps to the native symbol of the same name.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatApi29Impl extends Library {
  CameraManagerCompatApi29Impl INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatApi29Impl.class);

  int _8dmpoLxUjvwZG4E4CuZ1TYPaVMryCgdV3(Object first, Object second, Object third);
}
