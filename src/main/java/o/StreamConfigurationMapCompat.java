/*
 * Binds through JNA to the native library idp-shared, exposing one function that takes seven
 * objects and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface StreamConfigurationMapCompat extends Library {
    StreamConfigurationMapCompat extraCallback = (StreamConfigurationMapCompat) Native.loadLibrary("idp-shared", StreamConfigurationMapCompat.class);

    int _3PhRVUSvQamutdqNkTKrcYxq5ip2zVpUQ(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);
}
