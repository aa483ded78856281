package o;

public class PreviewStretchWhenVideoCaptureIsBoundQuirk implements GCMMultiplier {

  // precomputed values derived from the key, two longs for every byte value 0..255
  private long[][] table;

  // the key, just to check if the new coming key is the same as the current one
  private byte[] key;

  /**
   * Multiplies the 16-byte block in place by the key, using the precomputed table.
   *
   * @param block
   *          the 16-byte block, overwritten with the result.
   */
  @Override
  public void encryptBlock(byte[] block) {
      long[] entry = table[block[15] & 0xff];
      long high = entry[0];
      long low = entry[1];
      for (int i = 14; i >= 0; i--) {
          long[] next = table[block[i] & 0xff];
          long carry = low << 56;
          low = (low >>> 8 | high << 56) ^ next[1];
          high = high >>> 8 ^ next[0] ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
      }
      // Store the result back into the block
      CameraEffectOutputOptions.storeLong(high, block, 0);
      CameraEffectOutputOptions.storeLong(low, block, 8);
  }

  @Override
  public void setKey(byte[] key) {
    if (this.table == null) {
      table = new long[256][2];
    } else if (RepeatingStreamConstraintForVideoRecordingQuirk.areEqual(this.key, key) != 0) {
      return;
    }

    // Step 1. Save the key
    this.key = new byte[16];
    RepeatingStreamConstraintForVideoRecordingQuirk.copy(key, this.key);

    // Step 2. Fill the table from the key; table[0] stays all zeros.
    RepeatingStreamConstraintForVideoRecordingQuirk.asLongs(this.key, table[1]);
    RepeatingStreamConstraintForVideoRecordingQuirk.tweak(table[1], table[1]);
    for (int i = 2; i < 256; i += 2) {
      RepeatingStreamConstraintForVideoRecordingQuirk.derive(table[i >> 1], table[i]);
      RepeatingStreamConstraintForVideoRecordingQuirk.combine(table[i], table[1], table[i + 1]);
    }
  }
}
