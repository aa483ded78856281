/*
 * Diffie-Hellman public key spec with a getter for a parameter spec. The protected constructor
 * passes null for every base value.
 */
package o;

import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;

public class DhPublicKeyParams extends DHPublicKeySpec {
   private DHParameterSpec spec;

   public DHParameterSpec getParams() {
      return this.spec;
   }

   protected DhPublicKeyParams() {
      super(null, null, null);
   }
}
