/*
 * Supplies one BouncyCastle PemObject, or throws PemGenerationException.
 */
package o;

import org.bouncycastle.util.io.pem.PemGenerationException;

public abstract interface clearRunningTask
{
  public abstract org.bouncycastle.util.io.pem.PemObject onActivityResized()
    throws PemGenerationException;
}
