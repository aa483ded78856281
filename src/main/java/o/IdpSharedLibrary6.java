/*
 * JNA binding to the native library idp-shared, loaded into INSTANCE, exposing one three-argument
 * function that returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary6 extends Library {

    IdpSharedLibrary6 INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary6.class);

    int _AUFaEesvDbATxSEtUHF3g399Wh9LWPnys(Object cWritten, Object sWritten, Object cRead);
}
