/*
 * Binds through JNA to a native library that loads once, when the interface initializes. Its
 * single function takes eight Object arguments and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface StreamConfigurationMapCompatBaseImplApi23Impl extends Library {
    public static final StreamConfigurationMapCompatBaseImplApi23Impl INSTANCE = (StreamConfigurationMapCompatBaseImplApi23Impl) Native.loadLibrary("idp-shared", StreamConfigurationMapCompatBaseImplApi23Impl.class);

    int _3HGi4QCmHN7ogtzC4U3gw1(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7);
}
