/*
 * JNA binding to the native idp-shared library. Its single method takes five objects and returns
 * the int from the native symbol of the same name.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatAvailabilityCallbackExecutorWrapperExternalSyntheticLambda1 extends Library {
  CameraManagerCompatAvailabilityCallbackExecutorWrapperExternalSyntheticLambda1 INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatAvailabilityCallbackExecutorWrapperExternalSyntheticLambda1.class);

  int _485a2wdgkUMxJrE8jurisT(Object first, Object second, Object third, Object fourth, Object fifth);
}
