package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

/** Binding to the idp-shared native library. */
interface IdpSharedC extends Library {
  /**
   * The int return comes directly from the native function, and its meaning is defined there.
   */
  int _3Jgfue26Wuo6TmeELr1jx2A6XHuKWCnDi(Object first, Object second, Object third);

  IdpSharedC INSTANCE = Native.loadLibrary("idp-shared", IdpSharedC.class);
}
