/*
 * JNA binding to the native idp-shared library. Its one three-argument method resolves to the
 * native symbol with the same name and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatAvailabilityCallbackExecutorWrapperExternalSyntheticLambda2 extends Library {
  CameraManagerCompatAvailabilityCallbackExecutorWrapperExternalSyntheticLambda2 INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatAvailabilityCallbackExecutorWrapperExternalSyntheticLambda2.class);

  int _2hhFvpN1PJeqTd7UbXNUqAqLJ3AH17Km7KapoHWKAjLM(Object first, Object second, Object third);
}
