/*
 * Private key type that also has the members of ParameterizedKey.
 */
package o;

import java.security.PrivateKey;

public interface ParameterizedPrivateKey extends ParameterizedKey, PrivateKey
{
}
