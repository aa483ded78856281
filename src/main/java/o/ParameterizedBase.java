package o;

/**
 * An asymmetric key parameter that also carries key domain parameters and rejects null at
 * construction, so getParameters never returns null.
 */
public class ParameterizedBase extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {

   private final KeyDomainParameters parameters;

   protected ParameterizedBase(boolean flag, KeyDomainParameters parameters) {
      super(flag);
      if (parameters == null) {
         throw new NullPointerException("'parameters' cannot be null");
      }
      this.parameters = parameters;
   }

   public KeyDomainParameters getParameters() {
      return this.parameters;
   }
}
