/*
 * JNA binding that loads the native idp-shared library and exposes one five-argument int function.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompat extends Library {
  CameraManagerCompat INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompat.class);

  int _R2KnDcxvFjGUaR1cTGK1yk(Object first, Object second, Object third,
      Object fourth, Object fifth);
}
