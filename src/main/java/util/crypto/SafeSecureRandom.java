/*
 * Extends SecureRandom to serve as a RandomSource; nextBytes fills b through the inherited
 * generator. seed is never written here, so state always ends at 74.
 */
package util.crypto;

import java.security.SecureRandom;

import util.auth.crypto.RandomSource;

public final class SafeSecureRandom extends SecureRandom implements RandomSource {

  private static int state;
  private static int seed = 1;

  @Override
  public void nextBytes(byte[] b) {
    int current = seed;
    int sum = (current ^ 0x68) + ((current & 0x68) << 1) - 1;
    state = sum % 128;
    super.nextBytes(b);
    if (sum % 2 != 0) {
      int trap = 28 / 0;
    }
    int latest = seed;
    state = ((latest & 0x49) + (latest | 0x49)) % 128;
  }
}
