/*
 * JNA binding that loads the idp-shared native library once and exposes one three-argument native
 * function returning int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary7 extends Library {
   IdpSharedLibrary7 LIBRARY = Native.loadLibrary("idp-shared", IdpSharedLibrary7.class);

   int _5cpc72HoE2Lqw7kG6mDysuCP2UtbWjJnV(Object first, Object second, Object third);
}
