/*
 * Signs data and checks signatures with modular arithmetic over the modulus held in the key
 * parameters. setKey must run first, because it stores the key holder and, in verification mode,
 * the random source that sign draws from. Both sign and verify encode the data, cut it to the
 * context's byte width and blind it, using blinded one when that value is zero. sign draws random
 * values until it gets a nonzero pair (paddingFactor, bias). verify recombines such a pair through
 * ModExpCombiner and accepts it only when the unblinded result equals the first element.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class BlindingVerifier
  implements VerifierScheme
{
  private KeyHolder keyHolder;
  private SecureRandom random;
  private static final BigInteger ONE = BigInteger.valueOf(1L);
  
  public BlindingVerifier() {}
  
  @Override
  public boolean verify(byte[] data, BigInteger rabinSignature, BigInteger bias) {
    // Zero or negative values return false before the key is touched.
    if ((rabinSignature.signum() <= 0) || (bias.signum() <= 0)) {
      return false;
    }
    KeyParams params = this.keyHolder.getKeyParams();
    BigInteger mod = params.getModulus();
    // Each value must lie in [1, mod - 1]; a value equal to the modulus is refused.
    if ((rabinSignature.compareTo(mod) >= 0) || (bias.compareTo(mod) >= 0)) {
      return false;
    }
    BlindingContext ctx = params.getContext();
    Blinded v = blind(ctx, data);
    // A zero encoding is swapped for blinded one, the same substitution sign makes, so both sides
    // blind the same value.
    if (v.isZero()) {
      v = ctx.blind(ONE);
    }
    
    ModExpResult rabinResult = ModExpCombiner.combine(params.getExponent(), bias,
        ((PrivateKeyHolder) this.keyHolder).getElement(), rabinSignature).resolve();
    
    if (rabinResult.isNull()) {
      return false;
    }
    
    BigInteger data2 = unblindValue(mod, v.unblind(rabinResult.getValue()));
    
    return data2.compareTo(rabinSignature) == 0;
  }
  
  @Override
  public void setKey(boolean verificationMode, KeyMaterial key)
  {
    // Only this branch sets random: a KeyMaterialWrapper brings its own source and wraps the real
    // key, and any other key gets a fresh source from SecureRandomProvider.
    if (verificationMode) {
      if ((key instanceof KeyMaterialWrapper)) {
        KeyMaterialWrapper w = (KeyMaterialWrapper)key;
        this.random = w.getRandom();
        key = w.getKey();
      } else {
        this.random = SecureRandomProvider.create();
      }
      this.keyHolder = ((PublicKeyHolder)key);
    } else {
      this.keyHolder = ((PrivateKeyHolder)key);
    }
  }
  
  @Override
  public BigInteger getModulus()
  {
    return this.keyHolder.getKeyParams().getModulus();
  }
  
  @Override
  public BigInteger[] sign(byte[] data)
  {
    KeyParams params = this.keyHolder.getKeyParams();
    BlindingContext ctx = params.getContext();
    Blinded v = blind(ctx, data);
    if (v.isZero()) {
      v = ctx.blind(ONE);
    }

    BigInteger mod = params.getModulus();
    BigInteger bf = ((PublicKeyHolder) this.keyHolder).getFactor();

    ModExpProvider provider = createModExpProvider();
    // Draws repeat until the modPow result, the unblinded factor and the bias are all nonzero; the
    // loop has no retry limit.
    for (;;) {
      BigInteger r = randomInteger(mod, this.random);
      
      Blinded rabinResult = provider.modPow(params.getExponent(), r).resolve().getValue();
      
      if (!rabinResult.isZero()) {
        BigInteger paddingFactor = unblindValue(mod, v.unblind(rabinResult));
        if (paddingFactor.signum() != 0) {
          // bias = (paddingFactor * bf + r) mod mod; with mod 23, paddingFactor 5, bf 4 and r 7
          // this gives (20 + 7) mod 23 = 4.
          BigInteger bias = paddingFactor.multiply(bf).add(r).mod(mod);
          
          if (bias.signum() != 0) {
            return new BigInteger[] { paddingFactor, bias };
          }
        }
      }
    }
  }
  
  /**
   * Subclasses can override this to supply another ModExpProvider; sign calls it once per
   * signature.
   */
  protected ModExpProvider createModExpProvider()
  {
    return new DefaultModExp();
  }
  
  /**
   * Keeps only the low maxBitLength bits. For example, 300 (9 bits) with a limit of 8 becomes 300
   * mod 256 = 44, while shorter values pass through unchanged.
   */
  private static BigInteger reduce(BigInteger value, int maxBitLength) {
    if (value.bitLength() > maxBitLength) {
      return value.mod(ONE.shiftLeft(maxBitLength));
    }
    return value;
  }
  
  private static Blinded blind(BlindingContext ctx, byte[] data) {
    return ctx.blind(reduce(new BigInteger(1, MessageEncoder.encode(data)), ctx.getByteLength() * 8));
  }
  
  private static BigInteger randomInteger(BigInteger value, SecureRandom random)
  {
    // Asks RandomBits for value.bitLength() - 1 bits, one fewer than the modulus has.
    return RandomBits.nextBits(value.bitLength() - 1, random);
  }
  
  private static BigInteger unblindValue(BigInteger mod, Blinded paddingFactor) {
    // Cuts to one bit less than the modulus width, so the value verify compares has the same width
    // as the one sign returned.
    return reduce(paddingFactor.getValue(), mod.bitLength() - 1);
  }
}
