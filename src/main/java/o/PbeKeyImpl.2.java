/*
 * A PBEKey that returns its stored salt array and iteration count; its protected constructor
 * passes null and false to PasswordKeyBase.
 */
package o;

import javax.crypto.interfaces.PBEKey;

public class PbeKeyImpl extends PasswordKeyBase implements PBEKey {

    private byte[] salt;
  
    private int iterationCount;
  
    @Override
    public byte[] getSalt() {
      return salt;
    }
  
    @Override
    public int getIterationCount() {
      return iterationCount;
    }
  
    protected PbeKeyImpl() {
      super(null, false);
    }
  }
