/*
 * JNA binding that loads the native idp-shared library and exposes one function that takes an
 * object and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary12 extends Library {
   IdpSharedLibrary12 INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary12.class);

   int _DsYq2GZKdchgYkYbzE4DLJ(Object input);
}
