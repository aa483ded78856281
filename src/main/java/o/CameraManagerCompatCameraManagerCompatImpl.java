/*
 * JNA binding to idp-shared. Its three-argument method is bound to the native symbol matching its
 * name.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatCameraManagerCompatImpl extends Library {
  CameraManagerCompatCameraManagerCompatImpl INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatCameraManagerCompatImpl.class);

  int _5AKvUgfFvxTJ5HK3QPtPq3hG6N7t6oYCtTLxgLuUpT8hzNtNsAQSoHN(Object first, Object second, Object third);
}
