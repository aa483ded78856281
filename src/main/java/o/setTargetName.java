/*
 * Binds, through JNA, one native int-returning function of five arguments from the same library
 * that setTargetClass loads.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface setTargetName extends Library {

    setTargetName extraCallbackWithResult = Native.loadLibrary("idp-shared", setTargetName.class);

    int _7LNttRD6eBzPnq5fxcDLrzJhw7wLtAqt8vKrD639HbLNJniAuMGq6oF(Object first, Object second, Object third, Object fourth, Object fifth);
}
