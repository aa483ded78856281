/*
 * JNA binding that loads the native "idp-shared" library into INSTANCE and exposes one
 * int-returning function.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary15 extends Library {
  IdpSharedLibrary15 INSTANCE = Native.loadLibrary("idp-shared",
      IdpSharedLibrary15.class);

  int _LxszSeRZ2Ex3wW4X3CcYHiaQTbjcb3QK4(Object version);
}
