/*
 * A KeySpec that is also Serializable; getKey returns the key material as raw bytes.
 */
package o;

import java.io.Serializable;
import java.security.spec.KeySpec;

/**
 * Key material that gives access to a document chip.
 */
public interface AccessKeySpec extends KeySpec, Serializable {
    byte[] getKey();
}
