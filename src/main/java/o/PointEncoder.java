/*
 * Encodes a pair of integers as one fixed-width, big-endian byte array and decodes it back, for
 * Bouncy Castle's DSAEncoding. Each value takes as many bytes as the bound's unsigned length, so
 * encode always returns twice that length. Both directions check every value against the range
 * from 0 up to, but not including, the bound through validateRange.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.crypto.signers.DSAEncoding;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;

public class PointEncoder
  implements DSAEncoding
{
  public static final PointEncoder INSTANCE = new PointEncoder();

  @Override
  public byte[] encode(BigInteger bound, BigInteger first, BigInteger second)
  {
    // A bound of 256 has 9 bits, so i = 2 and the output has 4 bytes.
    int i = BigIntegers.getUnsignedByteLength(bound);
    byte[] encoded = new byte[i * 2];
    encodeInto(bound, first, encoded, 0, i);
    encodeInto(bound, second, encoded, i, i);
    return encoded;
  }

  protected BigInteger decodeValue(BigInteger bound, byte[] encoded, int offset, int length)
  {
    // The signum of 1 reads the slice as an unsigned magnitude, so a high first bit does not make
    // the value negative.
    return validateRange(bound, new BigInteger(1, Arrays.copyOfRange(encoded, offset, offset + length)));
  }

  @Override
  public BigInteger[] decode(BigInteger bound, byte[] encoded)
  {
    int i = BigIntegers.getUnsignedByteLength(bound);
    // Any length other than exactly two slots is rejected before decoding.
    if (encoded.length != i * 2)
      throw new IllegalArgumentException("Encoding has incorrect length");
    return new BigInteger[] { decodeValue(bound, encoded, 0, i), decodeValue(bound, encoded, i, i) };
  }

  // Writes the value right-aligned into out[offset, offset + length), zero-padding on the left.
  private void encodeInto(BigInteger bound, BigInteger value, byte[] out, int offset, int length)
  {
    byte[] bytes = validateRange(bound, value).toByteArray();
    // toByteArray can add a leading zero sign byte. Because the value is below the bound, any
    // bytes beyond length are such zeros, and i skips them. For example, 200 gives {0x00, 0xC8},
    // so with length 1 only 0xC8 is copied.
    int i = Math.max(0, bytes.length - length);
    int j = bytes.length - i;
    int k = length - j + offset;
    Arrays.fill(out, offset, k, (byte)0);
    System.arraycopy(bytes, i, out, k, j);
  }

  protected BigInteger validateRange(BigInteger bound, BigInteger value)
  {
    if ((value.signum() < 0) || (value.compareTo(bound) >= 0))
      throw new IllegalArgumentException("Value out of range");
    return value;
  }
}
