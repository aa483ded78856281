/*
 * JNA binding to idp-shared exposing one three-argument native function returning an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraManagerCompatBaseImpl extends Library {
  CameraManagerCompatBaseImpl INSTANCE = Native.loadLibrary("idp-shared", CameraManagerCompatBaseImpl.class);

  int _8dmpoLxUjvwAkyjDV9RA1VT57JxC7Xac1(Object first, Object second, Object third);
}
