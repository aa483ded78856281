/*
 * Binds through JNA to the native library idp-shared, exposing one function that takes four
 * objects and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface StreamConfigurationMapCompatApi23Impl extends Library {
    StreamConfigurationMapCompatApi23Impl extraCallback = (StreamConfigurationMapCompatApi23Impl) Native.loadLibrary("idp-shared", StreamConfigurationMapCompatApi23Impl.class);

    int _83GRp1fHQTXy9Q7iUzAdaaGFGjTe5rTuz(Object first, Object second, Object third, Object fourth);
}
