/*
 * JNA binding that loads the idp-shared native library and exposes one two-argument native
 * function returning an int.
 */
package natives;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary2Args extends Library {
    IdpSharedLibrary2Args instance = Native.loadLibrary("idp-shared", IdpSharedLibrary2Args.class);

    int _KxFg3nbC2dmSsCDYGQHco(Object arg1, Object arg2);
}
