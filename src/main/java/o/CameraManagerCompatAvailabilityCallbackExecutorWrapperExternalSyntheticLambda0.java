/*
 * JNA binding to idp-shared whose single three-argument method maps to the native symbol sharing
 * its name and returns that function's int result.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatAvailabilityCallbackExecutorWrapperExternalSyntheticLambda0 extends Library {
  CameraManagerCompatAvailabilityCallbackExecutorWrapperExternalSyntheticLambda0 INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatAvailabilityCallbackExecutorWrapperExternalSyntheticLambda0.class);

  int _485a2wdgkUMw4jieszJwxr(Object first, Object second, Object third);
}
