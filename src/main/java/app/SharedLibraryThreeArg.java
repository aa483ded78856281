/*
 * JNA binding to a three-argument int function in the native idp-shared library, loaded once on
 * first use.
 */
package app;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface SharedLibraryThreeArg extends Library {
	SharedLibraryThreeArg INSTANCE = Native.loadLibrary("idp-shared", SharedLibraryThreeArg.class);

	int _SaaYqhc2kv5eQS5C6CPqAxB81rX9MetuzFtbqP5JNFt(Object arg1, Object arg2, Object arg3);
}
