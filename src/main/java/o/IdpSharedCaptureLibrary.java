/*
 * JNA binding that loads the native library idp-shared when INSTANCE initializes. It exposes one
 * native function that takes one object and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedCaptureLibrary extends Library
{
    IdpSharedCaptureLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedCaptureLibrary.class);

    int _DkBTj4BRKbbyREyEHwpkfuh7KGuMUikYw(Object object);
}
