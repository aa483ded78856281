/*
 * Sequential reader over a byte array, with the cursor onActivityLayout starting at zero or just
 * past a verified magic prefix. Every length-prefixed read first takes a big-endian 32-bit length
 * through onNavigationEvent, checks it against the unread bytes, advances the cursor, and copies
 * the slice with calculatePreviewSize.extraCallback. onActivityLayout(int) also checks block
 * alignment and strips sequential padding. onActivityResized() reports whether unread bytes
 * remain.
 */
package o;

import java.math.BigInteger;

class closeCamera
{
  private final byte[] onActivityResized;
  private int onActivityLayout = 0;
  
  public closeCamera(byte[] data)
  {
    onActivityResized = data;
  }
  
  public closeCamera(byte[] magic, byte[] data)
  {
    int i = 0;
    onActivityResized = data;
    // If data is shorter than magic, the indexing throws ArrayIndexOutOfBoundsException before any
    // mismatch is reported.
    for (; i != magic.length; i++) {
      if (magic[i] != data[i]) {
        throw new IllegalArgumentException("magic-number incorrect");
      }
    }
    onActivityLayout += magic.length;
  }
  
  // reads a big-endian unsigned 32-bit value
  public int onNavigationEvent()
  {
    int position = onActivityLayout;
    int length = onActivityResized.length;
    // At least four unread bytes are needed; for example, the bytes 00 00 01 02 read as 258.
    if (position <= length - 4)
    {
      byte[] buffer = onActivityResized;
      int first = buffer[position];
      int second = buffer[(position + 1)];
      int fourth = buffer[(position + 3)];
      onActivityLayout = (position + 4);
      // Masking with 0xFF undoes sign extension, but a first byte of 0x80 or more still yields a
      // negative int.
      return (buffer[(position + 2)] & 0xFF) << 8 | (first & 0xFF) << 24 | (second & 0xFF) << 16 | fourth & 0xFF;
    }
    throw new IllegalArgumentException("4 bytes for U32 exceeds buffer.");
  }
  
  public String onActivityLayout()
  {
    // Decodes the next length-prefixed block through resolveDynamicRange.ICustomTabsCallback.
    return resolveDynamicRange.ICustomTabsCallback(extraCallbackWithResult());
  }
  
  // reads a length-prefixed block and strips its trailing 1, 2, 3, ... padding
  public byte[] onActivityLayout(int blockSize)
  {
    int length = onNavigationEvent();
    if (length == 0) {
      return new byte[0];
    }
    int start = onActivityLayout;
    byte[] buffer = onActivityResized;
    if (start > buffer.length - length) {
      throw new IllegalArgumentException("not enough data for block");
    }
    if (length % blockSize != 0) {
      throw new IllegalArgumentException("missing padding");
    }
    int end = start + length;
    // The cursor moves past the whole block, padding included, before the padding is checked.
    onActivityLayout = end;
    if (length > 0)
    {
      // The last byte is treated as a pad count only when it lies from 1 to blockSize-1. With
      // blockSize 8, a 16-byte block ending 01 02 03 is checked as 1, 2, 3, and 13 bytes come
      // back.
      int padLength = buffer[end - 1] & 0xFF;
      if ((padLength > 0) && (padLength < blockSize))
      {
        end -= padLength;
        int expected = 1;
        int index = end;
        while (expected <= padLength)
        {
          if (expected != (buffer[index] & 0xFF)) {
            throw new IllegalArgumentException("incorrect padding");
          }
          expected++;
          index++;
        }
      }
    }
    return calculatePreviewSize.extraCallback(buffer, start, end);
  }
  
  public byte[] extraCallback()
  {
    // Block size 8.
    return onActivityLayout(8);
  }
  
  public byte[] extraCallbackWithResult()
  {
    int length = onNavigationEvent();
    if (length == 0) {
      return new byte[0];
    }
    int start = onActivityLayout;
    byte[] buffer = onActivityResized;
    if (start <= buffer.length - length)
    {
      onActivityLayout = (start + length);
      return calculatePreviewSize.extraCallback(buffer, start, onActivityLayout);
    }
    throw new IllegalArgumentException("not enough data for block");
  }
  
  public BigInteger ICustomTabsCallback()
  {
    int length = onNavigationEvent();
    int start = onActivityLayout;
    byte[] buffer = onActivityResized;
    if (start + length <= buffer.length)
    {
      onActivityLayout = (start + length);
      // Bytes are read as an unsigned magnitude, and a zero length yields zero.
      return new BigInteger(1, calculatePreviewSize.extraCallback(buffer, start, start + length));
    }
    throw new IllegalArgumentException("not enough data for big num");
  }
  
  public boolean onActivityResized()
  {
    return onActivityLayout < onActivityResized.length;
  }
  
  public void onMinimized()
  {
    // Skips a length-prefixed field without copying it.
    int length = onNavigationEvent();
    int start = onActivityLayout;
    byte[] buffer = onActivityResized;
    if (start <= buffer.length - length)
    {
      onActivityLayout = (start + length);
      return;
    }
    throw new IllegalArgumentException("not enough data for block");
  }
}
