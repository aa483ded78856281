/*
 * A DHParameterSpec that also carries x, y and an exponent bit count, and converts to and from
 * DhParamsInternal. p, g and l sit in the superclass, while x, y, the bit count and a validation
 * result stay in this class.
 */
package o;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

public class DhKeyParameterSpec extends DHParameterSpec {
   private final BigInteger y;
   private final BigInteger x;
   private final int exponentBits;
   /**
    * Not final, because it is set after delegating to the other constructor.
    */
   private ValidationResult validationResult;

   public BigInteger getX() {
      return this.x;
   }

   public DhParamsInternal toInternal() {
      // Argument order differs from these constructors: p, g, x, exponent bits, l, y.
      return new DhParamsInternal(this.getP(), this.getG(), this.x, this.exponentBits, this.getL(), this.y, this.validationResult);
   }

   public DhKeyParameterSpec(DhParamsInternal paramsInternal) {
      // Reads each value by name and passes them in this class's order: p, x, g, y, exponent bits,
      // l.
      this(paramsInternal.getP(), paramsInternal.getX(), paramsInternal.getG(), paramsInternal.getY(), paramsInternal.getExponentBits(), paramsInternal.getL());
      // Only this constructor carries a validation result; the others leave it null.
      this.validationResult = paramsInternal.getValidationResult();
   }

   public DhKeyParameterSpec(BigInteger p, BigInteger x, BigInteger g, BigInteger y, int exp_bits, int l) {
      // The superclass keeps p, g and l; the rest stay in this class.
      super(p, g, l);
      this.x = x;
      this.y = y;
      this.exponentBits = exp_bits;
   }

   public DhKeyParameterSpec(BigInteger p, BigInteger x, BigInteger g, BigInteger y, int l) {
      // Exponent bit count defaults to 0 when not given.
      this(p, x, g, y, 0, l);
   }
}
