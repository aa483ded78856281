/*
 * Deterministically generates integers strictly between zero and order from an HMAC state pair of
 * key and value. initWithInput must run first: it sets order, resets the state and mixes in the
 * padded inputs. nextValue then stretches value through repeated HMACs, and on a rejected
 * candidate it re-keys and tries again. Seeding from a SecureRandom is refused.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class HmacDrbgRandom implements RandomValueGenerator {

    private static final BigInteger ZERO = BigInteger.valueOf(0);
  
    private final HmacEngine mac;
    private final byte[] value, key;
    private BigInteger order;
  
    /**
     * Creates a generator backed by an HMAC over the given hash function.
     *
     * @param mac The hash function used by the HMAC
     */
    public HmacDrbgRandom(HashFunction mac) {
      super();
      this.mac = new HmacEngine(mac);
      value = new byte[this.mac.getMacSize()];
      key = new byte[this.mac.getMacSize()];
    }
  
    @Override
    public BigInteger nextValue() {
      /* Extract entropy out of the DRBG
       */
      int bytes = BigIntegerUtils.byteLength(order);
      byte[] buffer = new byte[bytes];
      for (;;) {
        for (int produced = 0; produced < bytes; ) {
          mac.update(value, 0, value.length);
          mac.doFinal(value, 0);
          // Each pass sets value to HMAC(key, value) and appends up to one MAC's worth, so output
          // longer than the MAC size comes from several chained blocks.
          int chunk = Math.min(bytes - produced, value.length);
          System.arraycopy(value, 0, buffer, produced, chunk);
          produced += chunk;
        }
        BigInteger out = toBigInteger(buffer);
        // A rejected candidate makes key HMAC(key, value || 0x00); value is then refreshed under
        // the new key before generation repeats.
        if (out.compareTo(ZERO) > 0 && out.compareTo(order) < 0) {
          return out;
        }
        mac.update(value, 0, value.length);
        mac.update((byte) 0x00);
        mac.doFinal(key, 0);
        mac.init(new MacKey(key));
        mac.update(value, 0, value.length);
        mac.doFinal(value, 0);
      }
    }
  
    @Override
    public void initWithRandom(BigInteger order, SecureRandom randomGen) {
      throw new IllegalStateException("Operation not supported");
    }
  
    @Override
    public void initWithInput(BigInteger order, BigInteger additionalInput, byte[] personalizationString) {
      this.order = order;
  
      BigInteger a = additionalInput;
      
      // A fixed starting state, with every value byte 0x01 and every key byte 0x00, makes equal
      // inputs give equal sequences.
      ArrayUtils.fill(value, (byte)0x01);
      ArrayUtils.fill(key, (byte)0x00);
      
      /* Left-pad additionalInput to rlen bytes
       */
      
      int rlen = BigIntegerUtils.byteLength(order);
      byte[] bx = new byte[rlen];
      byte[] barray = BigIntegerUtils.toUnsignedBytes(a);
      // additionalInput must fit in rlen bytes; a longer encoding gives a negative offset and
      // arraycopy throws.
      System.arraycopy(barray, 0, bx, rlen - barray.length, barray.length);
      
      /* Reduce the message once by the order and left-pad it to rlen bytes
       */
      byte[] bits = new byte[rlen];
      BigInteger h = toBigInteger(personalizationString);
      // Only one subtraction is applied, so h ends below order only if it started below twice
      // order.
      if (h.compareTo(order) >= 0) h = h.subtract(order);
      byte[] t = BigIntegerUtils.toUnsignedBytes(h);
      System.arraycopy(t, 0, bits, rlen - t.length, t.length);
      
      mac.init(new MacKey(key));
      mac.update(value, 0, value.length);
      mac.update((byte) 0x00);
      mac.update(bx, 0, rlen);
      mac.update(bits, 0, rlen);
      mac.doFinal(key, 0);
      mac.init(new MacKey(key));
      mac.update(value, 0, value.length);
      mac.doFinal(value, 0);
  
      // This second round repeats the update with a 0x01 separator, then re-keys and refreshes
      // value again.
      mac.update(value, 0, value.length);  
      mac.update((byte) 0x01);
      mac.update(bx, 0, rlen);
      mac.update(bits, 0, rlen);
      mac.doFinal(key, 0);
      
      mac.init(new MacKey(key));
      mac.update(value, 0, value.length);
      mac.doFinal(value, 0);
    }
  
    @Override
    public boolean isDeterministic() {
      return true;
    }
  
    /**
     * Turn a byte array into a positive number,
     * trimmed to the maximum bit-size of the order.
     */
  
    private BigInteger toBigInteger(byte[] input) {
      BigInteger n = new BigInteger(1, input);
      // Example: a 32-byte input is 256 bits, so against a 255-bit order it is shifted right by 1,
      // keeping its leftmost bits.
      if ((input.length * 8) > order.bitLength()) {
        n = n.shiftRight((input.length * 8) - order.bitLength());
      }
      return n;
    }
  }
