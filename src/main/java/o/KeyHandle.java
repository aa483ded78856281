/*
 * Subtype of java.security.Key that adds no members of its own.
 */
package o;

import java.security.Key;

public interface KeyHandle extends Key
{
}
