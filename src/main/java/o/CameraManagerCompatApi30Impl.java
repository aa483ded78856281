/*
 * JNA binding to the idp-shared native library exposing one two-argument int-returning function.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatApi30Impl extends Library {
  CameraManagerCompatApi30Impl INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatApi30Impl.class);

  int _Gss9mxWU1ksxxVYjuqVubedNAfmjkWsA6(Object first, Object second);
}
