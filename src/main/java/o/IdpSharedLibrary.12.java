package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary extends Library {
   /**
    * The native library is loaded through JNA when this interface is initialised.
    */
   IdpSharedLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary.class);

   int _DsYq2GZKdchgYkYbzE4DLJ(Object input);
}
