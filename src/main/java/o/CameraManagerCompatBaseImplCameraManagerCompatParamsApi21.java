/*
 * JNA binding to idp-shared. Its two-argument method is bound to the native symbol matching its
 * name.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatBaseImplCameraManagerCompatParamsApi21 extends Library {
  CameraManagerCompatBaseImplCameraManagerCompatParamsApi21 INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatBaseImplCameraManagerCompatParamsApi21.class);

  int _6jvE2QzWEhjapEQkshretLQ4mJf9BqAgLR96DLsxnums(Object first, Object second);
}
