/*
 * Binds one four-argument native function that returns int, through JNA.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface InputConfigurationCompat extends Library
{
    /**
     * The native library is loaded when this interface is initialized, so a load failure surfaces
     * at first use.
     */
    public static final InputConfigurationCompat INSTANCE = Native.loadLibrary("idp-shared", InputConfigurationCompat.class);
    
    int _NfP6z1DeA5cXt7GLP1z9V9ndVcaUEr62b(final Object p0, final Object p1, final Object p2, final Object p3);
}
