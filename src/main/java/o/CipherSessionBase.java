/*
 * Adds an abstract name lookup to SessionBase and a getValue that returns the inherited value
 * field. Each call to getValue also advances two static counters shared by every instance, each
 * kept within -127..127 by the modulo-128 steps.
 */
package o;

public abstract class CipherSessionBase extends SessionBase {
  private static int stateIndex = 0;
  private static int stateOffset = 1;

  public CipherSessionBase(int i) {
    super(i);
  }

  public abstract LookupResult lookup(String name);

  public int getValue() {
    int index = stateIndex;
    int sum = (index ^ 0x78) + ((index & 0x78) << 1);
    stateOffset = (~sum + (sum << 1)) % 128;
    int value = this.value;
    int offset = stateOffset;
    int low = offset & 0xd;
    int next = ((offset | 0xd) & ~low) - ~-(-(low << 1)) - 1;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }
}
