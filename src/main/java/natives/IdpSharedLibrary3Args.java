/*
 * JNA binding to the idp-shared native library, exposing one native function that takes three
 * arguments and returns an int.
 */
package natives;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary3Args extends Library {
    IdpSharedLibrary3Args instance = Native.loadLibrary("idp-shared", IdpSharedLibrary3Args.class);

    int _5NMi86eGma22SN9xJ3fWk872u8xLktjhN(Object arg1, Object arg2, Object arg3);
}
