/*
 * Lazily creates one shared instance and offers encrypt and decrypt, which both run process with a
 * direction flag. process checks key, input and iv in a fixed order. It then builds a cipher from
 * library classes, initialises it with the key and iv, and feeds the whole input into one output
 * buffer. Every public method also rewrites the static ints state and seed from each other's last
 * values, so those values depend on the sequence of all earlier calls; only getInstance does this
 * under the class lock.
 */
package util.crypto;

import o.ImageCaptureFailedForVideoSnapshotQuirk;
import o.Preview3AThreadCrashQuirk;
import o.getVerifiedResolution;
import o.isAffectedOnePlusDevices;

import util.a.y.en.g;
import util.auth.crypto.modes.onActivityResized;

public final class AesGcmCipher {

  private static AesGcmCipher instance;
  private static int state = 1;
  private static int seed;

  /**
   * The lock covers both the null check and the creation, so concurrent first calls receive the
   * same instance.
   */
  public static AesGcmCipher getInstance() {
    AesGcmCipher result;
    synchronized (AesGcmCipher.class) {
      int current = seed;
      int doubled = (current | 0x5f) << 1;
      int negated = -(current ^ 0x5f);
      // sum is doubled + negated by the identity 2(a | b) - (a ^ b) = a + b, that is seed + 95;
      // with seed 0 it is 95.
      int sum = ((doubled | negated) << 1) - (negated ^ doubled);
      state = sum % 128;
      if (sum % 2 == 0) {
        try {
          ((AesGcmCipher) null).superHashCode();
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
      if (instance == null) {
        instance = new AesGcmCipher();
        int latest = seed;
        // Xor plus doubled and-bits is plain addition, so on the creating call state becomes (seed
        // + 117) % 128.
        state = ((latest ^ 0x75) + ((latest & 0x75) << 1)) % 128;
      }
      result = instance;
      int latest = seed;
      // Both sums reduce to seed + 126, and -2 - ~x is x - 1, so state ends at (seed + 125) % 128.
      state = (-2 - ~((latest & 0x7e) + (latest | 0x7e))) % 128;
    }
    return result;
  }

  private AesGcmCipher() {
  }

  public byte[] encrypt(byte[] key, byte[] input, byte[] iv) throws CryptoException {
    seed = (state + 29) % 128;
    byte[] result = process(key, input, iv, true);
    seed = (state + 109) % 128;
    return result;
  }

  // Key must be 16 or 32 bytes and iv 16 bytes; the whole input is processed in one pass.
  private byte[] process(byte[] key, byte[] input, byte[] iv, boolean forEncryption)
      throws CryptoException {
    int sum = state + 117;
    int current = sum % 128;
    seed = current;
    if (sum % 2 != 0) {
      throw null;
    }
    // Breaking out of this block lands on the single MISSING_KEY_OR_DATA throw at the end. So does
    // falling through with empty input. A null or empty key, a null input and an empty input
    // therefore all fail the same way.
    checks: {
      if (key != null && key.length != 0) {
        int flipped = current ^ 3;
        int doubled = -(-((current & 3) << 1));
        // total is current + 3: (current ^ 3) plus twice (current & 3).
        int total = ((flipped | doubled) << 1) - (flipped ^ doubled);
        int mixed = total % 128;
        state = mixed;
        if (total % 2 == 0) {
          int trap = 82 / 0;
          if (input == null) {
            break checks;
          }
        } else if (input == null) {
          break checks;
        }
        if (input.length != 0) {
          // A 16-byte key skips the second length test; key errors are reported before iv errors,
          // and both before the cipher is built.
          if (key.length != 16) {
            int high = (mixed | 0x57) << 1;
            int low = -(mixed & ~0x57 | ~mixed & 0x57);
            int next = (high ^ low) + ((low & high) << 1);
            seed = next % 128;
            if (next % 2 != 0 ? key.length != 71 : key.length != 32) {
              throw new IllegalArgumentException(Messages.INVALID_KEY_LENGTH);
            }
          }

          if (iv == null) {
            throw new IllegalArgumentException(Messages.MISSING_IV);
          }

          if (iv.length != 16) {
            throw new IllegalArgumentException(Messages.INVALID_IV_LENGTH);
          }

          byte[] result;
          try {
            getVerifiedResolution aeadCipher = new getVerifiedResolution(
                new onActivityResized(new ImageCaptureFailedForVideoSnapshotQuirk()));
            Preview3AThreadCrashQuirk params = new Preview3AThreadCrashQuirk(
                new isAffectedOnePlusDevices(key), iv);
            aeadCipher.extraCallback(forEncryption, params);

            // The buffer is sized by the cipher's length query for input.length, and the count
            // from the bulk call goes with it to the closing call. The whole buffer is returned.
            byte[] buffer = new byte[aeadCipher.ICustomTabsCallback(input.length)];
            int len = aeadCipher.extraCallback(input, 0, input.length, buffer, 0);
            aeadCipher.extraCallback(buffer, len);
            result = buffer;
          } catch (g e) {
            throw new CryptoException(Messages.CIPHER_FAILED, e);
          }
          int latest = state;
          // Subtracting ~x and then 1 adds x, so next is state + 67; with state 10, seed becomes
          // 77.
          int next = ((latest & ~0x43 | ~latest & 0x43) - ~((latest & 0x43) << 1) - 1) % 128;
          seed = next;
          int masked = next & 0xb;
          int merged = next ^ 0xb | masked;
          int finalSum = (masked & merged) + (masked | merged);
          state = finalSum % 128;
          if (finalSum % 2 == 0) {
            int trap = 23 / 0;
          }
          return result;
        }
      }
    }
    throw new IllegalArgumentException(Messages.MISSING_KEY_OR_DATA);
  }

  /**
   * Mirrors encrypt with forEncryption false; seed is first state + 101 and afterwards state + 57.
   */
  public byte[] decrypt(byte[] key, byte[] input, byte[] iv) throws CryptoException {
    int current = state;
    int masked = current & 0x65;
    seed = (masked + (current ^ 0x65 | masked)) % 128;
    byte[] result = process(key, input, iv, false);
    seed = (state + 57) % 128;
    return result;
  }

  /**
   * Reads no cipher data; ~sum + 2 * sum is sum - 1, so next is seed + 115, and seed then becomes
   * state + 67.
   */
  public int getIvLength() {
    int current = seed;
    int sum = (current & 0x74) + (current | 0x74);
    int next = ~sum + (sum << 1);
    int mixed = next % 128;
    state = mixed;
    int length = next % 2 == 0 ? 61 : 16;
    mixed += 67;
    seed = mixed % 128;
    return length;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
