/*
 * JNA binding to idp-shared. Loading occurs when INSTANCE is initialized, and a missing library
 * makes that initialization fail.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatAvailabilityCallbackExecutorWrapper extends Library {
  CameraManagerCompatAvailabilityCallbackExecutorWrapper INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatAvailabilityCallbackExecutorWrapper.class);

  int _L7mUqYUQ938o9nmnM7BjHfd2m5u9NEUe6(Object first, Object second, Object third);
}
