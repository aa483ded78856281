package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

/** Binding to the idp-shared native library. */
interface IdpSharedB extends Library {
  /**
   * Uses the same library as the other bindings, and each interface loads its own proxy.
   */
  IdpSharedB INSTANCE = Native.loadLibrary("idp-shared", IdpSharedB.class);

  int _HekSnw3GYtWb3jCzbdYRmz(Object first, Object second);
}
