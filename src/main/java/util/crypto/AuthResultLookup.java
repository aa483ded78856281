/*
 * The static initializer sets seed to 1, fills keyA to keyF from StringCipher constants through
 * six private init helpers, and copies four identifiers from two other classes. The public pickers
 * read those finals and throw AuthException with UNSUPPORTED_VARIANT for any other key. Their
 * arithmetic on state and seed is addition written with bit operations. Forms such as (a ^ b) +
 * ((a & b) << 1), (a & b) + (a | b) and 2(a | b) - (a ^ b) all equal a + b, so each step adds a
 * constant before taking % 128.
 */
package util.crypto;

import o.OutputConfigurationCompatBaseImplOutputConfigurationParamsApi21;
import o.getSurfaceFormat;

import util.app.state.AuthException;
import util.a.y.dy.AsnObjectIdentifier;

/**
 * Maps a variant key of 1 or 2 onto fixed object identifiers and int constants; state and seed are
 * rewritten on every call, so calls are order-dependent.
 */
public class AuthResultLookup {
  private static int state;
  private static final int keyA;
  private static final int keyB;
  private static final int keyC;
  private static final int keyD;
  private static final int keyE;
  private static final int keyF;
  private static final AsnObjectIdentifier cancelOne;
  private static final AsnObjectIdentifier cancelTwo;
  private static final AsnObjectIdentifier cancelThree;
  private static final AsnObjectIdentifier cancelFour;
  private static int seed;

  static {
    // seed is assigned first because most init helpers read it; initD instead reads state and
    // writes seed.
    seed = 1;
    // Order affects only state and seed; the values are fixed: keyA and keyC get FIRST_VARIANT,
    // keyB, keyD and keyF get SECOND_VARIANT, and keyE gets LOOKUP_VALUE.
    keyA = initE();
    keyB = initA();
    keyC = initD();
    keyD = initB();
    keyE = initC();
    keyF = initF();
    cancelOne = getSurfaceFormat.getSmallIconId;
    cancelTwo = getSurfaceFormat.asInterface;
    cancelThree = OutputConfigurationCompatBaseImplOutputConfigurationParamsApi21.getActiveNotifications;
    cancelFour = OutputConfigurationCompatBaseImplOutputConfigurationParamsApi21.getInterfaceDescriptor;
    int current = state;
    // Subtracting ~x and then 1 adds x, so seed becomes (state + 49) % 128.
    seed = ((current ^ 0x31) - ~-(-((current & 0x31) << 1)) - 1) % 128;
  }

  // Every selector accepts only 1 or 2; state and seed are scrambled on each call.
  public static AsnObjectIdentifier pickCancelA(int key) throws AuthException {
    int current = seed;
    // next is seed + 81, since (a & b) + (a | b) is a + b; key 1 sets state to seed + 1 and
    // returns cancelOne, and key 2 returns cancelTwo.
    int next = ((current & 0x52) + (current | 0x52) - 1) % 128;
    state = next;
    if (key == 1) {
      int low = current & 1;
      int high = current | 1;
      int sum = (low & high) + (low | high);
      state = sum % 128;
      if (sum % 2 != 0) {
        ((AuthResultLookup) null).superHashCode();
        throw null;
      }
      return cancelOne;
    }
    if (key != 2) {
      throw new AuthException(AuthMessages.UNSUPPORTED_VARIANT);
    }
    int low = next ^ 0x43;
    int high = -(-((next & 0x43) << 1));
    int mixed = ((low ^ high) + ((low & high) << 1)) % 128;
    seed = mixed;
    AsnObjectIdentifier result = cancelTwo;
    int masked = mixed & 0x55;
    int sum = masked + (mixed ^ 0x55 | masked);
    state = sum % 128;
    if (sum % 2 != 0) {
      ((AuthResultLookup) null).superHashCode();
      throw null;
    }
    return result;
  }

  /**
   * Key 1 yields cancelThree and key 2 yields cancelFour.
   */
  public static AsnObjectIdentifier pickCancelB(int key) throws AuthException {
    int current = seed;
    int merged = current | 0x65;
    int doubled = merged << 1;
    int negated = -(~(current & 0x65) & merged);
    // doubled is 2(seed | 0x65) and negated is -(seed ^ 0x65), so next is seed + 101.
    int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    state = next;
    if (key == 1) {
      int masked = next & 0xf;
      seed = (masked - ~-(-(next ^ 0xf | masked)) - 1) % 128;
      AsnObjectIdentifier result = cancelThree;
      int low = next & 0x3b;
      int high = next | 0x3b;
      int sum = (low ^ high) + ((high & low) << 1);
      seed = sum % 128;
      if (sum % 2 == 0) {
        ((AuthResultLookup) null).superHashCode();
        throw null;
      }
      return result;
    }
    if (key != 2) {
      throw new AuthException(AuthMessages.UNSUPPORTED_VARIANT);
    }
    int sum = (next ^ 0x63) + ((next & 0x63) << 1);
    int mixed = sum % 128;
    seed = mixed;
    if (sum % 2 == 0) {
      throw null;
    }
    AsnObjectIdentifier result = cancelFour;
    state = ((mixed & ~0x47 | ~mixed & 0x47) + ((mixed & 0x47) << 1)) % 128;
    return result;
  }

  /**
   * Unlike the other pickers it starts from state, not seed, and returns literals chosen by the
   * parity of an intermediate sum. With state 0, key 1 gives 0 + 75 = 75, which is odd, so the
   * result is 16. Key 2 gives sum 0 + 12 - 1 = 11, which is odd, so lastMode is 32. next is then
   * 11 + 99 = 110, and 32 is returned.
   */
  public static int pickModeA(int key) throws AuthException {
    int current = state;
    int masked = current & 0x79;
    int doubled = (current ^ 0x79 | masked) << 1;
    int negated = -(~masked & (current | 0x79));
    seed = ((doubled & negated) + (negated | doubled)) % 128;
    int lastMode = 89;
    if (key == 1) {
      current += 75;
      seed = current % 128;
      if (current % 2 == 0) {
        return 89;
      }
      return 16;
    }
    if (key != 2) {
      throw new AuthException(AuthMessages.UNSUPPORTED_VARIANT);
    }
    int sum = (current ^ 0xc) + ((current & 0xc) << 1) - 1;
    int mixed = sum % 128;
    seed = mixed;
    if (sum % 2 != 0) {
      lastMode = 32;
    }
    int next = (mixed & ~0x63 | ~mixed & 0x63) - ~((mixed & 0x63) << 1) - 1;
    state = next % 128;
    if (next % 2 != 0) {
      int trap = 68 / 0;
    }
    return lastMode;
  }

  /**
   * Returns 16 for key 1 and 48 for key 2; next is seed + 53, and on the key 2 path seed becomes
   * next + 55 and state that value + 97.
   */
  public static int pickCodeA(int key) throws AuthException {
    int current = seed;
    int sum = ((current ^ 0x35 | current & 0x35) << 1) - ~-(current & ~0x35 | ~current & 0x35) - 1;
    int next = sum % 128;
    state = next;
    if (sum % 2 != 0 ? key == 1 : key == 1) {
      int masked = current & 0x79;
      int doubled = (current ^ 0x79 | masked) << 1;
      int negated = -(~masked & (current | 0x79));
      int total = (doubled & negated) + (negated | doubled);
      state = total % 128;
      if (total % 2 != 0) {
        throw null;
      }
      return 16;
    }
    if (key != 2) {
      throw new AuthException(AuthMessages.UNSUPPORTED_VARIANT);
    }
    int masked = next & 0x37;
    state = ((seed = (masked - ~(next ^ 0x37 | masked) - 1) % 128) + 97) % 128;
    return 48;
  }

  /**
   * Returns keyA (FIRST_VARIANT) for key 1 and keyB (SECOND_VARIANT) for key 2; next is seed + 69.
   */
  public static int pickKeyC(int key) throws AuthException {
    int current = seed;
    int doubled = (current | 0x45) << 1;
    int negated = -(current ^ 0x45);
    int next = ((doubled & negated) + (negated | doubled)) % 128;
    state = next;
    if (key == 1) {
      int shifted = next + 54;
      // ~x + 2x is x - 1, so sum is next + 53; seed is later reset to next + 59.
      int sum = ~shifted + (shifted << 1);
      seed = sum % 128;
      if (sum % 2 == 0) {
        throw null;
      }
      int lastKeyPick = keyA;
      int high = (next | 0x3b) << 1;
      int low = -(next ^ 0x3b);
      int total = (high & low) + (high | low);
      seed = total % 128;
      if (total % 2 == 0) {
        ((AuthResultLookup) null).superHashCode();
        throw null;
      }
      return lastKeyPick;
    }
    if (key != 2) {
      throw new AuthException(AuthMessages.UNSUPPORTED_VARIANT);
    }
    int masked = next & 0x69;
    int merged = next ^ 0x69 | masked;
    int sum = (masked ^ merged) + ((masked & merged) << 1);
    int mixed = sum % 128;
    seed = mixed;
    if (sum % 2 == 0) {
      ((AuthResultLookup) null).superHashCode();
      throw null;
    }
    int lastKeyPick = keyB;
    int high = (mixed | 0x75) << 1;
    int low = -(mixed ^ 0x75);
    int total = (high ^ low) + ((low & high) << 1);
    state = total % 128;
    if (total % 2 != 0) {
      ((AuthResultLookup) null).superHashCode();
      throw null;
    }
    return lastKeyPick;
  }

  /**
   * Returns keyC for key 1 and keyD for key 2 with no parity test on either path; state ends at
   * seed + 19 or seed + 5.
   */
  public static int pickKeyF(int key) throws AuthException {
    int current = seed;
    state = (current + 85) % 128;
    if (key == 1) {
      int masked = current & 0x63;
      state = (masked + (current ^ 0x63 | masked)) % 128;
      int result = keyC;
      current += 19;
      state = current % 128;
      return result;
    }
    if (key != 2) {
      throw new AuthException(AuthMessages.UNSUPPORTED_VARIANT);
    }
    int flipped = current & ~0xf | ~current & 0xf;
    int doubled = -(-((current & 0xf) << 1));
    state = (((flipped | doubled) << 1) - (flipped ^ doubled)) % 128;
    int result = keyD;
    state = ((current ^ 5) + ((current & 5) << 1)) % 128;
    return result;
  }

  /**
   * Returns keyE (LOOKUP_VALUE) for key 1 and keyF (SECOND_VARIANT) for key 2; next is seed + 103.
   */
  public static int pickLookup(int key) throws AuthException {
    int current = seed;
    int masked = current & 0x67;
    int next = (masked + (current ^ 0x67 | masked)) % 128;
    state = next;
    if (key == 1) {
      int low = current & 9;
      int mixed = state = (low + (current ^ 9 | low)) % 128;
      int result = keyE;
      int sum = mixed + 73;
      seed = sum % 128;
      if (sum % 2 == 0) {
        throw null;
      }
      return result;
    }
    if (key != 2) {
      throw new AuthException(AuthMessages.UNSUPPORTED_VARIANT);
    }
    // With seed 1, next is 104; adding 15 gives 119, which becomes seed, and because 119 is odd
    // keyF is returned directly.
    next += 15;
    seed = next % 128;
    if (next % 2 == 0) {
      int result = keyF;
      int trap = 44 / 0;
      return result;
    }
    return keyF;
  }

  /**
   * state is seed + 51 at first and seed + 125 at the end, since (x | 0x7d) & ~(x & 0x7d) is x ^
   * 0x7d.
   */
  private static int initE() {
    int current = seed;
    int masked = current & 0x33;
    int merged = -(-(current | 0x33));
    int sum = (masked ^ merged) + ((merged & masked) << 1);
    state = sum % 128;
    int parity = sum % 2;
    int result = StringCipher.FIRST_VARIANT;
    if (parity != 0) {
      ((AuthResultLookup) null).superHashCode();
      throw null;
    }
    int latest = seed;
    int low = latest & 0x7d;
    state = (((latest | 0x7d) & ~low) - ~(low << 1) - 1) % 128;
    return result;
  }

  private static int initA() {
    int current = seed;
    int masked = current & 0x77;
    int cleared = (current | 0x77) & ~masked;
    int doubled = masked << 1;
    state = ((cleared ^ doubled) + ((cleared & doubled) << 1)) % 128;
    int result = StringCipher.SECOND_VARIANT;
    int latest = seed;
    int sum = (latest ^ 0x5d) + ((latest & 0x5d) << 1);
    state = sum % 128;
    if (sum % 2 != 0) {
      int trap = 24 / 0;
    }
    return result;
  }

  private static int initD() {
    // The only init helper that writes seed: seed becomes state + 43, then state becomes seed +
    // 115 because (x & 0x74) + (x | 0x74) - 1 is x + 115.
    seed = (state + 43) % 128;
    int result = StringCipher.FIRST_VARIANT;
    int current = seed;
    state = ((current & 0x74) + (current | 0x74) - 1) % 128;
    return result;
  }

  private static int initB() {
    int current = seed;
    state = (((current | 0x67) << 1) - (current ^ 0x67)) % 128;
    int result = StringCipher.SECOND_VARIANT;
    int latest = seed;
    state = ((latest ^ 0x65) + ((latest & 0x65) << 1)) % 128;
    return result;
  }

  private static int initC() {
    int current = seed;
    int merged = current | 0x63;
    int doubled = merged << 1;
    int negated = -(~(current & 0x63) & merged);
    state = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    int result = StringCipher.LOOKUP_VALUE;
    int latest = seed;
    int low = latest & 0x75;
    state = (((latest | 0x75) & ~low) - ~(low << 1) - 1) % 128;
    return result;
  }

  private static int initF() {
    int current = seed;
    int masked = current & 0x1f;
    int merged = current ^ 0x1f | masked;
    state = (((masked | merged) << 1) - (merged ^ masked)) % 128;
    int result = StringCipher.SECOND_VARIANT;
    state = (seed + 123) % 128;
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
