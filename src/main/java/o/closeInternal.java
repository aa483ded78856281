/*
 * DSA-style signer and verifier over a group from getInteropConfig, whose order, modulus and
 * generator are read through its accessors. onActivityResized(boolean, CipherParameters) must run
 * first: it stores the key and, when signing with a calculator whose extraCallback() is false, a
 * SecureRandom. Signing truncates the message to the order's bit length, seeds the
 * NonceCalculator, and returns r and s. Verification checks that 0 < r, s < order and recomputes r
 * from the public value.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;
import java.math.BigInteger;
import java.security.SecureRandom;

public class closeInternal
  implements CustomTabsServiceRelation
{
  private getMaxAfRegionCount extraCallbackWithResult;
  private final NonceCalculator ICustomTabsCallback;
  private SecureRandom onActivityResized;
  
  public closeInternal()
  {
    this(new openCameraDevice());
  }
  
  public closeInternal(NonceCalculator calculator)
  {
    ICustomTabsCallback = calculator;
  }
  
  // truncates the message to the bit length of the order
  private BigInteger ICustomTabsCallback(BigInteger order, byte[] message)
  {
    // A message with no more bits than the order is used whole. Otherwise only the first
    // bitLength/8 bytes are kept: a 160-bit order and a 32-byte message keep 20 bytes.
    if (order.bitLength() >= message.length * 8) {
      return new BigInteger(1, message);
    }
    int length = order.bitLength() / 8;
    byte[] truncated = new byte[length];
    System.arraycopy(message, 0, truncated, 0, length);
    return new BigInteger(1, truncated);
  }
  
  private BigInteger extraCallbackWithResult(BigInteger order, SecureRandom random)
  {
    // A positive multiple of order; when the generator has that order, adding it to the nonce
    // exponent leaves r unchanged.
    return getMaxSizeDisplayInternal.ICustomTabsCallback(7, getSessionIdFromBundle.ICustomTabsCallback(random)).add(BigInteger.valueOf(128L)).multiply(order);
  }
  
  @Override
  public BigInteger ICustomTabsCallback()
  {
    // Requires the key from a prior initialisation.
    return extraCallbackWithResult.onActivityResized().extraCallback();
  }
  
  protected SecureRandom onActivityResized(boolean required, SecureRandom random)
  {
    if (required) {
      random = getSessionIdFromBundle.ICustomTabsCallback(random);
    } else {
      random = null;
    }
    return random;
  }
  
  @Override
  public void onActivityResized(boolean forSigning, CipherParameters parameters)
  {
    SecureRandom random = null;
    if (forSigning) {
      // Signing accepts a getSensorRect key, either bare or wrapped with a SecureRandom in
      // Camera2CameraControlImplExternalSyntheticLambda4. Verification casts to getSessionOptions,
      // so any other type throws ClassCastException.
      if ((parameters instanceof Camera2CameraControlImplExternalSyntheticLambda4))
      {
        Camera2CameraControlImplExternalSyntheticLambda4 withRandom = (Camera2CameraControlImplExternalSyntheticLambda4)parameters;
        extraCallbackWithResult = ((getSensorRect)withRandom.onActivityLayout());
        random = withRandom.onActivityResized();
      }
      else
      {
        extraCallbackWithResult = ((getSensorRect)parameters);
      }
    }
    else {
      extraCallbackWithResult = ((getSessionOptions)parameters);
    }
    // A random source is kept only for signing with a calculator whose extraCallback() is false;
    // otherwise the field becomes null.
    onActivityResized = onActivityResized(forSigning && !ICustomTabsCallback.extraCallback(), random);
  }
  
  @Override
  public BigInteger[] extraCallbackWithResult(byte[] message)
  {
    getInteropConfig config = extraCallbackWithResult.onActivityResized();
    BigInteger order = config.extraCallback();
    BigInteger digest = ICustomTabsCallback(order, message);
    BigInteger privateValue = ((getSensorRect)extraCallbackWithResult).ICustomTabsCallback();
    // The calculator is seeded from the order, private value and message, or else from the order
    // and the stored random.
    if (ICustomTabsCallback.extraCallback()) {
      ICustomTabsCallback.onActivityLayout(order, privateValue, message);
    } else {
      ICustomTabsCallback.ICustomTabsCallback(order, onActivityResized);
    }
    BigInteger[] signature = new BigInteger[2];
    BigInteger nonce = ICustomTabsCallback.ICustomTabsCallback();
    // r is the generator raised to nonce plus the blinding multiple, taken mod modulus and then
    // mod order.
    BigInteger r = signature[0] = config.onActivityResized().modPow(nonce.add(extraCallbackWithResult(order, onActivityResized)), config.extraCallbackWithResult()).mod(order);
    signature[1] = getMaxSizeDisplayInternal.ICustomTabsCallback(order, nonce).multiply(digest.add(privateValue.multiply(r))).mod(order);
    return signature;
  }
  
  @Override
  public boolean onActivityResized(byte[] message, BigInteger r, BigInteger s)
  {
    getInteropConfig config = extraCallbackWithResult.onActivityResized();
    BigInteger order = config.extraCallback();
    BigInteger digest = ICustomTabsCallback(order, message);
    BigInteger zero = BigInteger.valueOf(0L);
    // Both r and s must lie strictly between zero and order; any other values fail without further
    // computation.
    if ((zero.compareTo(r) < 0) && (order.compareTo(r) > 0) && (zero.compareTo(s) < 0) && (order.compareTo(s) > 0))
    {
      BigInteger w = getMaxSizeDisplayInternal.extraCallbackWithResult(order, s);
      BigInteger u1 = digest.multiply(w).mod(order);
      BigInteger u2 = r.multiply(w).mod(order);
      BigInteger modulus = config.extraCallbackWithResult();
      // Verification succeeds only if the recomputed value, taken mod modulus and then mod order,
      // equals r.
      return config.onActivityResized().modPow(u1, modulus).multiply(((getSessionOptions)extraCallbackWithResult).ICustomTabsCallback().modPow(u2, modulus)).mod(modulus).mod(order).equals(r);
    }
    return false;
  }
}
