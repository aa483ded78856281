/*
 * Declares a serializable key spec that exposes its key as raw bytes.
 */
package o;

import java.io.Serializable;
import java.security.spec.KeySpec;

public interface KeyMaterial extends Serializable, KeySpec
{
    public byte[] getKeyBytes();
}
