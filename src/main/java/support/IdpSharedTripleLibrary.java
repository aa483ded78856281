/*
 * JNA binding to the same idp-shared native library. It is loaded on interface initialization and
 * exposes one int function that takes three object arguments.
 */
package support;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedTripleLibrary extends Library {
    public static final IdpSharedTripleLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedTripleLibrary.class);

    int _KtGpiBpRci1thW7QcBtvPcMNLNZhRkDpdqyaL49ARDSyEpSWuMuxUK(Object first, Object second, Object third);
}
