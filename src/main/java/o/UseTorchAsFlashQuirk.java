/*
 * Binds one native function, taking three objects and returning an int, from the idp-shared
 * library through JNA.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface UseTorchAsFlashQuirk extends Library {
	/**
	 * The library is loaded when the interface is first initialized, so any failure to find it
	 * shows up on first use of the interface.
	 */
	public static final UseTorchAsFlashQuirk library = Native.loadLibrary("idp-shared", UseTorchAsFlashQuirk.class);
	int _En6k5KydLHFyJbVN7safAw1wpppcVUa8Q(Object arg1, Object arg2, Object arg3);
}
