/*
 * Presents a PBKDF2Key as a JCE PBEKey by returning its salt and iteration count fields; the
 * protected constructor passes null for both super arguments.
 */
package o;

import javax.crypto.interfaces.PBEKey;

import org.bouncycastle.jcajce.PBKDF2Key;

/**
 * base class for a PBE key.
 */
public class PbeKeyImpl  extends PBKDF2Key
implements PBEKey
{
  @Override
  public byte[] getSalt()
      {
        return salt;
      }

    @Override
    public int getIterationCount()
      {
        return iterationCount;
      }

    protected PbeKeyImpl()
      {
        super(null, null);
      }

    private byte[] salt;
    private int iterationCount;
}
