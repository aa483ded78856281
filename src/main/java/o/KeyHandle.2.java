/*
 * Marks a key type and adds nothing to java.security.Key.
 */
package o;

import java.security.Key;

public interface KeyHandle extends Key
{
}
