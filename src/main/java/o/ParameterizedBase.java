package o;

public class ParameterizedBase extends AsymmetricKeyBase {

   private final DomainParameters parameters;

   protected ParameterizedBase(boolean flag, DomainParameters parameters) {
      super(flag);
      // Checked after the super call has run, so a null parameters still throws before this object
      // can be used.
      if (parameters == null) {
         throw new NullPointerException("'parameters' cannot be null");
      }
      this.parameters = parameters;
   }

   public DomainParameters getParameters() {
      return this.parameters;
   }
}
