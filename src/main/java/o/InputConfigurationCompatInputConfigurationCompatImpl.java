/*
 * Adds access to an underlying JNA Pointer on top of the onVolumeChanged contract.
 */
package o;

import com.sun.jna.Pointer;

public interface InputConfigurationCompatInputConfigurationCompatImpl extends onVolumeChanged
{
    Pointer getPointer();
}
