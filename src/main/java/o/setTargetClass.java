/*
 * Binds, through JNA, one native int-returning function of three arguments from the shared
 * library.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface setTargetClass extends Library {

    setTargetClass onActivityLayout = Native.loadLibrary("idp-shared", setTargetClass.class);

    int _9ad9xav2vFU3QguDpyu1Q6FsAdayPTtvHmA2mCYp3nfA(Object first, Object second, Object third);
}
