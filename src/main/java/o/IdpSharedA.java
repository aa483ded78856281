package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

/** Binding to the idp-shared native library. */
interface IdpSharedA extends Library {
  /**
   * Loads the library on first access to the interface and fails with UnsatisfiedLinkError if it
   * is absent.
   */
  IdpSharedA INSTANCE = Native.loadLibrary("idp-shared", IdpSharedA.class);

  int _AaEucXvGDGetMrzoKAU977(Object first, Object second, Object third);
}
