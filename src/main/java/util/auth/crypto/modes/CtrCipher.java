/*
 * Implements Galois/Counter Mode authenticated encryption over a 16-byte block cipher. init
 * derives the hash key and the initial counter block from the key and nonce. write absorbs
 * associated data into a running GHASH. update encrypts or decrypts whole blocks and hashes the
 * ciphertext. finish handles the final partial block, folds in late associated data and the length
 * block, then produces or checks the tag and resets. Calls must run init, then any write and
 * update calls, then finish; after an encryption finish the instance rejects use until init runs
 * again, while decryption holds the trailing tag bytes back in a work buffer until finish.
 */
package util.auth.crypto.modes;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import shared.AeadParams;
import shared.BigEndian;
import shared.BlockCipherEngine;
import shared.ByteArrays;
import shared.CipherParams;
import shared.GhashExponentiator;
import shared.GhashMultiplier;
import org.bouncycastle.crypto.modes.gcm.GCMUtil;
import shared.IvParams;
import shared.KeyParams;
import shared.TableGhashExponentiator;
import shared.TableGhashMultiplier;

import util.secure.CipherException;
import util.auth.crypto.errors.ShortInputException;
import util.auth.crypto.errors.ShortOutputException;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public class CtrCipher {
  /**
   * Byte table that decryptChars reads as successive increments; it is assigned only by initTable.
   */
  private static byte[] table;
  private static int tableKey;
  /**
   * These four counters are static, so every instance and every static helper updates the same
   * values; each update keeps them between 0 and 127.
   */
  private static int decodeCounter;
  private static int decodeToggle;
  private static int cipherCounter;
  private static int cipherToggle;
  private static int[] keyWords;
  private static long keyMask;
  /**
   * Snapshot of the associated-data hash that advanceKeystream takes when the first data block is
   * processed, plus any buffered partial block; finish XORs it out of counter to isolate
   * associated data written later.
   */
  private byte[] keystream;
  /**
   * Number of associated-data bytes waiting in buffer, from 0 to 15; write hashes a full 16 at
   * once.
   */
  private int bufferLength;
  /**
   * Associated-data bytes already hashed into counter; until finish adds the pending tail, this
   * counts whole blocks.
   */
  private long processedBytes;
  /**
   * Counter block whose last four bytes generateKeystream increments before each block encryption.
   */
  private byte[] ctrBlock;
  /**
   * Remaining keystream blocks. It starts at -2 and is decremented per block, and
   * generateKeystream fails at 0, which with 32-bit wraparound comes after 2^32 - 2 blocks.
   */
  private int blocksLeft;
  /**
   * Pending plaintext or ciphertext from update: 16 bytes when encrypting, or tag length plus 16
   * when decrypting so that the received tag can stay buffered.
   */
  private byte[] workBuffer;
  /**
   * Initial counter block derived from the nonce; ctrBlock is rebuilt from it, and finish encrypts
   * it to mask the tag.
   */
  private byte[] nonceBlock;
  /**
   * Partial block of associated data not yet hashed.
   */
  private byte[] buffer;
  /**
   * Tag computed by the last finish; a reset keeps it unless the reset is asked to clear it.
   */
  private byte[] lastOutput;
  /**
   * Associated-data length already reflected in keystream and iv when the cipher started; finish
   * compares against it to detect data written afterwards.
   */
  private long lastCounter;
  /**
   * Ciphertext bytes processed so far; used in the length block and, while 0, as the trigger for
   * advanceKeystream.
   */
  private long totalBytes;
  /**
   * Running GHASH over associated data alone.
   */
  private byte[] counter;
  private byte[] nonce;
  /**
   * Associated data supplied with AeadParams, absorbed by init and again on each decryption reset.
   */
  private byte[] initialAad;
  /**
   * Set by init and cleared after an encryption finish, so checkState refuses another message
   * until init supplies a new nonce or key.
   */
  private boolean keyed;
  /**
   * Count of valid bytes held in workBuffer.
   */
  private int workPos;
  /**
   * Hash key H, the block cipher's encryption of an all-zero block.
   */
  private byte[] keyBytes;
  /**
   * Key bytes from the last init, compared with a new key when the nonce repeats.
   */
  private byte[] previousKey;
  /**
   * Running GHASH over associated data and ciphertext; finish turns it into the tag.
   */
  private byte[] iv;
  /**
   * Raises H to a power for late associated data; created lazily in finish and dropped on rekey
   * because it depends on H.
   */
  private GhashExponentiator ctrCore;
  private boolean forEncryption;
  /**
   * Tag length in bytes: macSize / 8 from AeadParams, or 16 with IvParams.
   */
  private int blockSize;
  private BlockCipherEngine blockCipher;
  /**
   * Multiplies a 16-byte value by H in place; every GHASH step XORs data in and then calls it.
   */
  private GhashMultiplier cleaner;

  static {
    initTable();
    decodeCounter = 0;
    decodeToggle = 1;
    cipherCounter = 0;
    cipherToggle = 1;
    keyWords = new int[]{};
    keyMask = 6701206648133423171L;
  }

  // The selector arguments pick either a state reset or the processing of a trailing partial block
  public static Object dispatch(Object[] args, int a, int b, int c) {
    int notA = ~a;
    int notB = ~b;
    // The arithmetic over a, b and c selects the branch: the reset path runs unless the sum equals
    // 1, and otherwise the trailing partial block at buf is processed.
    if (a * 592 + b * -590 + ~(notA | b) * -1182 + (~(a | b) | ~(notA | notB | ~c)) * -591 + (c | notA | notB) * 591 != 1) {
      Object[] cloneArgs = new Object[1];
      CtrCipher cipher = (CtrCipher) args[0];
      // clearMac decides whether the tag from the last finish survives the reset.
      boolean clearMac = (Boolean) args[1];
      cipher.blockCipher.reset();
      // Hash states, buffers and counts return to their values right after init, and the counter
      // block is rebuilt from nonceBlock, so a decryptor can process another message under the
      // same key and nonce.
      cipher.iv = new byte[16];
      cipher.counter = new byte[16];
      cipher.keystream = new byte[16];
      cipher.buffer = new byte[16];
      cipher.bufferLength = 0;
      cipher.processedBytes = 0L;
      cipher.lastCounter = 0L;
      cloneArgs[0] = cipher.nonceBlock;
      cipher.ctrBlock = (byte[]) ByteArrays.dispatch(cloneArgs, -460458624, 460458624,
          (int) System.currentTimeMillis());
      cipher.blocksLeft = -2;
      cipher.workPos = 0;
      cipher.totalBytes = 0L;
      byte[] work = cipher.workBuffer;
      if (work != null) {
        // Zeroing keeps no leftover plaintext or ciphertext in the work buffer between messages.
        ByteArrays.fill(work, (byte) 0);
        cipherToggle = (cipherCounter + 3) % 128;
      }
      if (clearMac) {
        cipherCounter = (cipherToggle + 123) % 128;
        cipher.lastOutput = null;
      }
      // An encryptor is marked unkeyed so checkState rejects it until init runs; a decryptor stays
      // usable and therefore re-absorbs the initial associated data it started with.
      if (cipher.forEncryption) {
        int current = cipherCounter;
        cipherToggle = (current + 63) % 128;
        cipher.keyed = false;
        cipherToggle = (current + 65) % 128;
      } else {
        byte[] aad = cipher.initialAad;
        if (aad != null) {
          cipherToggle = (cipherCounter + 111) % 128;
          cipher.write(aad, 0, aad.length);
        }
      }
      return null;
    }
    // Partial-block path: args hold the cipher, the source buffer, offset, length, destination and
    // destination offset.
    CtrCipher cipher = (CtrCipher) args[0];
    byte[] buf = (byte[]) args[1];
    int off = ((Number) args[2]).intValue();
    int len = ((Number) args[3]).intValue();
    byte[] out = (byte[]) args[4];
    int outOff = ((Number) args[5]).intValue();
    int step = cipherToggle + 29;
    cipherCounter = step % 128;
    byte[] block;
    if (step % 2 != 0) {
      block = new byte[56];
      cipher.generateKeystream(block);
      // Decrypting hashes the ciphertext into iv before the keystream XOR turns buf into plaintext
      // in place; xorChunk hashes only len bytes, which equals hashing a zero-padded block.
      if (!cipher.forEncryption) {
        cipher.xorChunk(cipher.iv, buf, off, len);
        GCMUtil.xor(buf, off, block, 0, len);
        System.arraycopy(buf, off, out, outOff, len);
        cipher.totalBytes += (long) len;
        return null;
      }
    } else {
      block = new byte[16];
      cipher.generateKeystream(block);
      if (!cipher.forEncryption) {
        cipher.xorChunk(cipher.iv, buf, off, len);
        GCMUtil.xor(buf, off, block, 0, len);
        System.arraycopy(buf, off, out, outOff, len);
        cipher.totalBytes += (long) len;
        return null;
      }
    }
    // Encrypting XORs first and then hashes the resulting ciphertext, so iv always covers
    // ciphertext in both directions; buf is modified in place before the copy to out.
    GCMUtil.xor(buf, off, block, 0, len);
    cipher.xorChunk(cipher.iv, buf, off, len);
    int next = cipherToggle + 109;
    cipherCounter = next % 128;
    if (next % 2 != 0) {
      int unused = 4 / 3;
    }
    System.arraycopy(buf, off, out, outOff, len);
    // The partial length counts toward the ciphertext length used in the length block.
    cipher.totalBytes += (long) len;
    return null;
  }

  /**
   * Builds a string from input by passing each character, with an IndexPair carrying seed and
   * index, to a cached reflected method and XORing each returned long with a constant derived from
   * keyMask; a second cached call follows each step, and the values become the characters of
   * out[0].
   */
  private static void decryptLongs(String input, int seed, Object[] out) {
    try {
      Object chars;
      if (input != null) {
        int step = decodeToggle + 123;
        decodeCounter = step % 128;
        if (step % 2 != 0) {
          input.toCharArray();
          throw null;
        }
        chars = input.toCharArray();
      } else {
        chars = input;
      }
      char[] cs = (char[]) chars;
      IndexPair pair = new IndexPair();
      pair.seed = seed;
      int length = cs.length;
      long[] values = new long[length];
      pair.index = 0;
      Throwable e;
      outer:
      while (true) {
        if (pair.index >= cs.length) {
          char[] result = new char[length];
          pair.index = 0;
          while (pair.index < cs.length) {
            result[pair.index] = (char) (int) values[pair.index];
            try {
              Object[] args = {pair, pair};
              // Each reflected method is looked up once under a fixed integer key, stored in
              // ReflectionCache.methods and reused on later calls.
              Object method = ReflectionCache.methods.get(1874772395);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 18,
                    (char) (TextUtils.indexOf("", '0', 0) + 1),
                    View.combineMeasuredStates(0, 0) + 220);
                byte b = (byte) 0;
                Object[] name = new Object[1];
                decryptChars(b, (byte) (b | 0xb), b, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(1874772395, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              e = t;
              break outer;
            }
            decodeCounter = (decodeToggle + 13) % 128;
          }
          out[0] = new String(result);
          return;
        }
        int index = pair.index;
        char ch = cs[pair.index];
        long value;
        try {
          Object[] args = new Object[3];
          args[2] = pair;
          args[1] = pair;
          args[0] = (int) ch;
          Object method = ReflectionCache.methods.get(-2079016300);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 19,
                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 110 - Drawable.resolveOpacity(0, 0));
            byte b = (byte) 0;
            Object[] name = new Object[1];
            decryptChars(b, (byte) (b | 0xc), b, name);
            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
            ReflectionCache.methods.put(-2079016300, method);
          }
          value = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          e = t;
          break;
        }
        // The mask combines keyMask with a fixed constant, so changing keyMask changes every
        // decoded value.
        values[index] = value ^ (keyMask ^ 0x40f474881a8b556dL);
        try {
          Object[] args = {pair, pair};
          Object method = ReflectionCache.methods.get(1874772395);
          if (method == null) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class type = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1
                : degrees == 0.0 ? 0 : -1) + 18,
                (char) KeyEvent.keyCodeFromString(""), 219 - TextUtils.lastIndexOf("", '0'));
            byte b = (byte) 0;
            Object[] name = new Object[1];
            decryptChars(b, (byte) (b | 0xb), b, name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(1874772395, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable t) {
          e = t;
        }
        break;
      }
      // Failures inside a reflected call arrive wrapped; the cause is rethrown when present so
      // callers see the original exception.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Decodes a string from pairs of 32-bit words with a 16-round Feistel network keyed by a
   * schedule built from keyWords, each word first passed through a cached reflected method; out[0]
   * keeps the first outLength characters.
   */
  private static void decryptInts(int[] input, int outLength, Object[] out) {
    try {
      KeyState s = new KeyState();
      char[] d = new char[4];
      char[] out0 = new char[input.length * 2];
      int[] words = keyWords;
      Integer methodKey = 1108217549;
      Throwable e;
      failed:
      {
        if (words != null) {
          int count = words.length;
          int[] decoded = new int[count];
          for (int i = 0; i < count; i++) {
            decodeToggle = (decodeCounter + 79) % 128;
            int word = words[i];
            int value;
            try {
              Object[] args = {word};
              Object method = ReflectionCache.methods.get(methodKey);
              if (method == null) {
                int classIndex = 19 - TextUtils.indexOf("", "", 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class type = (Class) ReflectionCache.loadClass(classIndex,
                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    KeyEvent.normalizeMetaState(0) + 321);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decryptChars(b, b1, (byte) b1, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(methodKey, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              e = t;
              break failed;
            }
            decoded[i] = value;
          }
          words = decoded;
        }
        int count = words.length;
        int[] schedule = new int[count];
        int[] source = keyWords;
        if (source != null) {
          int step = decodeCounter + 59;
          decodeToggle = step % 128;
          int[] decoded;
          int sourceLength;
          if (step % 2 == 0) {
            sourceLength = source.length;
            decoded = new int[sourceLength];
          } else {
            sourceLength = source.length;
            decoded = new int[sourceLength];
          }
          for (int i = 0; i < sourceLength; i++) {
            int word = source[i];
            int value;
            try {
              Object[] args = {word};
              Object method = ReflectionCache.methods.get(methodKey);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                    321 - (ViewConfiguration.getTouchSlop() >> 8));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decryptChars(b, b1, (byte) b1, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(methodKey, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              e = t;
              break failed;
            }
            decoded[i] = value;
          }
          source = decoded;
        }
        System.arraycopy(source, 0, schedule, 0, count);
        s.index = 0;
        // Each iteration consumes two input ints and emits four chars: the high and low halves of
        // each word.
        blocks:
        while (true) {
          if (s.index < input.length) {
            // unpack data into structure s
            d[0] = (char) (input[s.index] >> 16);
            d[1] = (char) input[s.index];
            d[2] = (char) (input[s.index + 1] >> 16);
            d[3] = (char) input[s.index + 1];
            s.left = (d[0] << 16) + d[1];
            s.right = (d[2] << 16) + d[3];
            // reverseKeys runs before and after each block, so the rounds use the schedule in
            // reverse order and the schedule is restored for the next block.
            KeyState.reverseKeys(schedule);
            int round = 0;
            while (round < 16) {
              int step = decodeToggle + 41;
              decodeCounter = step % 128;
              if (step % 2 != 0) {
                s.left ^= schedule[round];
                int mixed = KeyState.mix(s.left);
                int value;
                try {
                  Object[] args = new Object[4];
                  args[3] = s;
                  args[2] = s;
                  args[1] = mixed;
                  args[0] = s;
                  Object method = ReflectionCache.methods.get(1258287657);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 19,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 202);
                    byte b = (byte) 0;
                    Object[] name = new Object[1];
                    decryptChars(b, (byte) (b | 6), b, name);
                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                        Object.class);
                    ReflectionCache.methods.put(1258287657, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  e = t;
                  break blocks;
                }
                s.left = s.right;
                s.right = value;
                round += 29;
                continue;
              }
              // Each round XORs the round key into the left half, mixes it, combines it with the
              // halves through a reflected call, and swaps the halves.
              s.left ^= schedule[round];
              int mixed = KeyState.mix(s.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = s;
                args[2] = s;
                args[1] = mixed;
                args[0] = s;
                Object method = ReflectionCache.methods.get(1258287657);
                if (method == null) {
                  int classIndex = 18 - View.resolveSize(0, 0);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class type = (Class) ReflectionCache.loadClass(classIndex,
                      (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                      View.MeasureSpec.getMode(0) + 202);
                  byte b = (byte) 0;
                  Object[] name = new Object[1];
                  decryptChars(b, (byte) (b | 6), b, name);
                  method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                      Object.class);
                  ReflectionCache.methods.put(1258287657, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                e = t;
                break blocks;
              }
              s.left = s.right;
              s.right = value;
              round++;
            }
            // After 16 rounds the final swap is undone, and schedule words 16 and 17 whiten the
            // two halves.
            int h = s.left;
            s.left = s.right;
            s.right = h;
            s.right ^= schedule[16];
            s.left ^= schedule[17];
            int left = s.left;
            int right = s.right;
            // serialize structure s
            d[0] = (char) (s.left >>> 16);
            d[1] = (char) s.left;
            d[2] = (char) (s.right >>> 16);
            d[3] = (char) s.right;
            KeyState.reverseKeys(schedule);
            out0[s.index * 2] = d[0];
            out0[s.index * 2 + 1] = d[1];
            out0[s.index * 2 + 2] = d[2];
            out0[s.index * 2 + 3] = d[3];
            try {
              Object[] args = new Object[2];
              args[1] = s;
              args[0] = s;
              Object method = ReflectionCache.methods.get(463004139);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass(18 - View.MeasureSpec.getSize(0),
                    (char) View.MeasureSpec.getSize(0), View.resolveSizeAndState(0, 0, 0) + 73))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(463004139, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable t) {
              e = t;
              break;
            }
          }
          out[0] = new String(out0, 0, outLength);
          return;
        }
      }
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Throws IllegalStateException while keyed is false, before init or after an encryption finish;
   * the message differs between decryption and encryption.
   */
  private void checkState() {
    int current = cipherCounter;
    int next = (current + 11) % 128;
    cipherToggle = next;
    if (!keyed) {
      current += 77;
      cipherToggle = current % 128;
      if (current % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (!forEncryption) {
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        Object[] temp = new Object[1];
        decryptLongs("", (minimumFlingVelocity >> 16) + 11311, temp);
        throw new IllegalStateException(((String) temp[0]).intern());
      }
      int[] encoded = {};
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      Object[] temp = new Object[1];
      decryptInts(encoded, 42 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), temp);
      throw new IllegalStateException(((String) temp[0]).intern());
    }
    next += 75;
    cipherCounter = next % 128;
  }

  // Increments the low 32 bits of the counter block and encrypts it into the keystream block
  private void generateKeystream(byte[] output) {
    int step = cipherCounter + 77;
    cipherToggle = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // A zero budget means the counter space is used up; any other value is decremented and a block
    // is produced.
    int remaining = this.blocksLeft;
    if (remaining != 0) {
      this.blocksLeft = remaining - 1;
      byte[] block = ctrBlock;
      // Bytes 12 to 15 form a big-endian 32-bit counter: each carry moves up one byte and the
      // carry out of byte 12 is dropped, so 00 00 00 FF becomes 00 00 01 00 and FF FF FF FF wraps
      // to zero without touching the nonce bytes.
      int carry1 = (block[15] & 0xff) + 1;
      block[15] = (byte) carry1;
      int carry2 = (carry1 >>> 8) + (block[14] & 0xff);
      block[14] = (byte) carry2;
      int carry3 = (carry2 >>> 8) + (block[13] & 0xff);
      block[13] = (byte) carry3;
      block[12] = (byte) ((carry3 >>> 8) + (block[12] & 0xff));
      // The encrypted counter block is the keystream for one 16-byte data block.
      blockCipher.processBlock(block, 0, output, 0);
      cipherCounter = (cipherToggle + 71) % 128;
      return;
    }
    int[] input = {};
    int indexOf = TextUtils.indexOf("", "");
    Object[] result = new Object[1];
    decryptInts(input, 34 - indexOf, result);
    throw new IllegalStateException(((String) result[0]).intern());
  }

  /**
   * One GHASH step on up to 16 bytes: XOR length bytes of data at offset into chunk, then multiply
   * chunk by H in place; bytes past length stay unchanged, which equals hashing a zero-padded
   * block.
   */
  private void xorChunk(byte[] chunk, byte[] data, int offset, int length) {
    cipherCounter = (cipherToggle + 75) % 128;
    GCMUtil.xor(chunk, data, offset, length);
    this.cleaner.multiply(chunk);
    cipherCounter = (cipherToggle + 105) % 128;
  }

  /**
   * The same GHASH step for a full 16-byte block read from r at offset n.
   */
  private void xorBlocks(byte[] l, byte[] r, int n) {
    int step = cipherCounter + 113;
    cipherToggle = step % 128;
    GCMUtil.xor(l, r, n);
    this.cleaner.multiply(l);
    if (step % 2 == 0) {
      throw null;
    }
    cipherToggle = (cipherCounter + 123) % 128;
  }

  /**
   * The same GHASH step with the whole 16-byte array r.
   */
  private void xorBlock(byte[] l, byte[] r) {
    cipherCounter = (cipherToggle + 47) % 128;
    GCMUtil.xor(l, r);
    this.cleaner.multiply(l);
    int step = cipherCounter + 105;
    cipherToggle = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  /**
   * Hashes length bytes in 16-byte steps with a shorter last step; a 20-byte nonce, for example,
   * gives a 16-byte step and then a 4-byte step.
   */
  private void xorBytes(byte[] hash, byte[] data, int length) {
    cipherToggle = (cipherCounter + 3) % 128;
    for (int offset = 0; offset < length; offset += 16) {
      xorChunk(hash, data, offset, Math.min(length - offset, 16));
    }
    cipherToggle = (cipherCounter + 41) % 128;
  }

  /**
   * Encrypts one full block during update. out must have 16 bytes free at outOff; the keystream
   * XOR input gives ciphertext, which is hashed into iv before the copy out.
   */
  private void processBlocks(byte[] input, int inOff, byte[] output, int outOff) {
    int toggle = cipherToggle;
    int step = toggle + 19;
    cipherCounter = step % 128;
    if (step % 2 != 0 ? output.length << outOff < 52 : output.length - outOff < 16) {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      Object[] temp = new Object[1];
      decryptLongs("", 44984 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), temp);
      throw new ShortOutputException(((String) temp[0]).intern());
    }
    // The first data block fixes the associated-data snapshot before any ciphertext enters iv.
    if (totalBytes == 0L) {
      toggle += 125;
      cipherCounter = toggle % 128;
      advanceKeystream();
      if (toggle % 2 != 0) {
        throw null;
      }
    }
    byte[] out = new byte[16];
    generateKeystream(out);
    GCMUtil.xor(out, input, inOff);
    xorBlock(iv, out);
    System.arraycopy(out, 0, output, outOff, 16);
    totalBytes += 16L;
    cipherCounter = (cipherToggle + 111) % 128;
  }

  /**
   * Decrypts one full block: out must have 16 bytes free at outOff; the ciphertext is hashed into
   * iv first, then the keystream XOR writes plaintext straight to output.
   */
  private void processBlock(byte[] input, int inOff, byte[] output, int outOff) {
    if (output.length - outOff < 16) {
      int lastIndexOf = TextUtils.lastIndexOf("", '0');
      Object[] temp = new Object[1];
      decryptLongs("", lastIndexOf + 44984, temp);
      throw new ShortOutputException(((String) temp[0]).intern());
    }
    if (totalBytes == 0L) {
      cipherCounter = (cipherToggle + 33) % 128;
      advanceKeystream();
      cipherCounter = (cipherToggle + 67) % 128;
    }
    byte[] block = new byte[16];
    generateKeystream(block);
    xorBlocks(iv, input, inOff);
    GCMUtil.xor(block, 0, input, inOff, output, outOff);
    totalBytes += 16L;
  }

  /**
   * Completes the message and returns the bytes written: buffered data plus tag when encrypting,
   * buffered data less tag when decrypting. Throws ShortOutputException when out lacks room, and
   * CipherException when fewer bytes than the tag are held or the tag does not match.
   */
  public int finish(byte[] out, int outOff) throws IllegalStateException, CipherException {
    cipherToggle = (cipherCounter + 27) % 128;
    checkState();
    // A message with no full data block still needs the associated-data snapshot before the length
    // block is added.
    if (this.totalBytes == 0L) {
      advanceKeystream();
    }
    int available = this.workPos;
    if (forEncryption) {
      cipherToggle = (cipherCounter + 79) % 128;
      // Encryption needs room for the buffered bytes plus the tag; 5 buffered bytes with a 16-byte
      // tag need 21 bytes.
      if (out.length - outOff < this.blockSize + available) {
        int mode = View.MeasureSpec.getMode(0);
        Object[] temp = new Object[1];
        decryptLongs("", mode + 44983, temp);
        throw new ShortOutputException(((String) temp[0]).intern());
      }
    } else {
      int macSize = this.blockSize;
      if (available < macSize) {
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] temp = new Object[1];
        decryptLongs("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24136, temp);
        throw new CipherException(((String) temp[0]).intern());
      }
      // The last tag-length bytes of workBuffer are the received tag; only the bytes before it are
      // ciphertext.
      available -= macSize;
      if (out.length - outOff < available) {
        int tapTimeout = ViewConfiguration.getTapTimeout();
        Object[] temp = new Object[1];
        decryptLongs("", 44983 - (tapTimeout >> 16), temp);
        throw new ShortOutputException(((String) temp[0]).intern());
      }
    }
    // A remaining partial block goes through dispatch's partial-block path, which updates iv and
    // totalBytes and writes the result at outOff.
    if (available > 0) {
      int step = cipherToggle + 33;
      cipherCounter = step % 128;
      byte[] block = this.workBuffer;
      if (step % 2 != 0) {
        dispatch(new Object[]{this, block, Integer.valueOf(1), Integer.valueOf(available), out,
            Integer.valueOf(outOff)}, -1181607013, 1181607014, 1);
      } else {
        dispatch(new Object[]{this, block, Integer.valueOf(0), Integer.valueOf(available), out,
            Integer.valueOf(outOff)}, -1181607013, 1181607014, 0);
      }
    }
    // fold any associated data that arrived after the cipher was started
    long aadLength = processedBytes;
    int pending = bufferLength;
    // Associated data written after the snapshot, or still pending in buffer, is missing from iv.
    // XORing the snapshot out of counter isolates its hash, multiplying by H to the number of
    // ciphertext blocks moves it past the ciphertext, and it is added to iv.
    if ((processedBytes = aadLength + pending) > lastCounter) {
      if (pending > 0) {
        xorChunk(counter, buffer, 0, pending);
      }
      if (lastCounter > 0L) {
        GCMUtil.xor(counter, keystream);
      }
      long total = this.totalBytes;
      byte[] c = new byte[16];
      if (ctrCore == null) {
        (ctrCore = new TableGhashExponentiator()).init(keyBytes);
      }
      // (bytes * 8 + 127) >>> 7 rounds the ciphertext bit length up to whole 128-bit blocks; 20
      // bytes give 160 bits and an exponent of 2.
      ctrCore.power(total * 8L + 127L >>> 7, c);
      GCMUtil.multiply(counter, c);
      GCMUtil.xor(iv, counter);
    }
    byte[] c = new byte[16];
    // Length block: associated-data bits in the first 8 bytes and ciphertext bits in the last 8,
    // so 13 and 20 bytes give 104 and 160.
    BigEndian.putLong(processedBytes * 8L, c, 0);
    BigEndian.putLong(this.totalBytes * 8L, c, 8);
    xorBlock(iv, c);
    byte[] mac = new byte[16];
    // The encrypted initial counter block masks the hash to form the full 16-byte tag.
    blockCipher.processBlock(nonceBlock, 0, mac, 0);
    GCMUtil.xor(mac, iv);
    int tagLength = this.blockSize;
    // Only the first blockSize bytes are kept; a 12-byte tag drops the last 4.
    System.arraycopy(mac, 0, lastOutput = new byte[tagLength], 0, tagLength);
    if (forEncryption) {
      // The tag goes right after the workPos data bytes just written.
      System.arraycopy(lastOutput, 0, out, outOff + this.workPos, this.blockSize);
      available += this.blockSize;
      cipherCounter = (cipherToggle + 31) % 128;
    } else {
      int macSize = this.blockSize;
      byte[] currentMac = new byte[macSize];
      System.arraycopy(this.workBuffer, available, currentMac, 0, macSize);
      // The tags are compared in constant time, so the comparison time does not reveal how many
      // leading bytes match.
      if (!ByteArrays.constantTimeEquals(lastOutput, currentMac)) {
        int[] encoded = {};
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] temp = new Object[1];
        decryptInts(encoded, offsetBefore + 23, temp);
        throw new CipherException(((String) temp[0]).intern());
      }
    }
    // The reset keeps the tag in lastOutput and, for encryption, clears keyed.
    dispatch(new Object[]{this, Boolean.valueOf(false)}, -1050047622, 1050047622,
        System.identityHashCode(this));
    return available;
  }

  /**
   * Returns the bytes written to out; whole blocks are processed at once and leftovers wait in
   * workBuffer. Throws ShortInputException when in holds fewer than len bytes after inOff.
   */
  public int update(byte[] in, int inOff, int len, byte[] out, int outOff) throws ShortInputException {
    checkState();
    if (in.length - inOff < len) {
      char mirror = AndroidCharacter.getMirror('0');
      Object[] temp = new Object[1];
      decryptLongs("", 59381 - mirror, temp);
      throw new ShortInputException(((String) temp[0]).intern());
    }
    boolean encrypting = this.forEncryption;
    int resultLen = 16;
    if (encrypting) {
      int used = this.workPos;
      // A partial block is topped up first: with workPos 10 and len 20, 6 bytes complete the
      // block, 16 bytes are written, and the other 14 are buffered.
      if (used > 0) {
        int remaining = 16 - used;
        if (len < remaining) {
          int step = cipherCounter + 119;
          cipherToggle = step % 128;
          if (step % 2 == 0) {
            System.arraycopy(in, inOff, this.workBuffer, used, len);
            this.workPos = this.workPos % len;
            return 0;
          }
          System.arraycopy(in, inOff, this.workBuffer, used, len);
          this.workPos = this.workPos + len;
          return 0;
        }
        System.arraycopy(in, inOff, this.workBuffer, used, remaining);
        processBlocks(this.workBuffer, 0, out, outOff);
        inOff += remaining;
        len -= remaining;
      } else {
        // With nothing buffered, no block has been written yet, so the count starts at 0 instead
        // of 16.
        resultLen = 0;
      }
      int blockEnd = len + inOff;
      while (inOff <= blockEnd - 16) {
        processBlocks(in, inOff, out, outOff + resultLen);
        inOff += 16;
        resultLen += 16;
      }
      int tail = this.workPos = blockEnd - inOff;
      System.arraycopy(in, inOff, this.workBuffer, 0, tail);
      return resultLen;
    }
    // decryption keeps the trailing mac bytes buffered until finish
    byte[] work = this.workBuffer;
    int length = work.length;
    int used = this.workPos;
    int available = length - used;
    // Only input that would overflow workBuffer releases anything; otherwise the bytes are
    // appended and 0 is returned.
    if (len >= available) {
      int processed;
      // With at least 16 bytes held, the oldest block is decrypted and the rest shifted down. A
      // 32-byte buffer holding 20 bytes that receives 12 more decrypts 16, keeps 4, appends the 12
      // and returns 16.
      if (used >= 16) {
        int step = cipherCounter + 75;
        cipherToggle = step % 128;
        processBlock(work, 0, out, outOff);
        byte[] shifted = this.workBuffer;
        if (step % 2 == 0) {
          System.arraycopy(shifted, 15, shifted, 1, this.workPos %= 123);
          available += 20;
          processed = 17;
          if (len < available) {
            resultLen = 17;
            System.arraycopy(in, inOff, this.workBuffer, this.workPos, len);
            this.workPos += len;
            return resultLen;
          }
        } else {
          System.arraycopy(shifted, 16, shifted, 0, this.workPos -= 16);
          if (len < available + 16) {
            System.arraycopy(in, inOff, this.workBuffer, this.workPos, len);
            this.workPos += len;
            return resultLen;
          }
          processed = 16;
        }
      } else {
        processed = 0;
      }
      // Otherwise the held bytes are completed to a block and decrypted, then input blocks are
      // decrypted while a workBuffer's worth stays behind. With an empty 32-byte buffer and 40 new
      // bytes, the first 16 are decrypted, inLimit is 8 so no more blocks fit, and the last 24
      // bytes are buffered, returning 16.
      byte[] block = this.workBuffer;
      int inLimit = len + inOff - block.length;
      int pos = this.workPos;
      int fill = 16 - pos;
      System.arraycopy(in, inOff, block, pos, fill);
      processBlock(this.workBuffer, 0, out, outOff + processed);
      int inPos = inOff + fill;
      int outLen = processed + 16;
      cipherToggle = (cipherCounter + 19) % 128;
      while (inPos <= inLimit) {
        int step = cipherCounter + 49;
        cipherToggle = step % 128;
        if (step % 2 == 0) {
          processBlock(in, inPos, out, outOff / outLen);
          inPos += 77;
          outLen += 81;
          continue;
        }
        processBlock(in, inPos, out, outOff + outLen);
        inPos += 16;
        outLen += 16;
      }
      byte[] rest = this.workBuffer;
      // The bytes left equal len + inOff - inPos, always at most workBuffer's length, so the
      // possible tag stays buffered.
      System.arraycopy(in, inPos, rest, 0, this.workPos = rest.length + inLimit - inPos);
      return outLen;
    }
    int step = cipherCounter + 117;
    cipherToggle = step % 128;
    System.arraycopy(in, inOff, work, used, len);
    int pos = this.workPos;
    int newPos;
    if (step % 2 == 0) {
      newPos = pos - len;
    } else {
      newPos = pos + len;
    }
    this.workPos = newPos;
    return 0;
  }

  /**
   * Runs before the first ciphertext block: it snapshots the associated-data hash into keystream,
   * folds in any partial associated-data block without consuming buffer, records the total in
   * lastCounter, and seeds iv with the snapshot.
   */
  private void advanceKeystream() {
    if (processedBytes > 0L) {
      System.arraycopy(this.counter, 0, this.keystream, 0, 16);
      lastCounter = processedBytes;
    }
    int pending = bufferLength;
    if (pending > 0) {
      cipherToggle = (cipherCounter + 79) % 128;
      xorChunk(this.keystream, this.buffer, 0, pending);
      lastCounter += (long) bufferLength;
      cipherCounter = (cipherToggle + 27) % 128;
    }
    if (lastCounter > 0L) {
      int step = cipherToggle + 49;
      cipherCounter = step % 128;
      byte[] source = this.keystream;
      if (step % 2 != 0) {
        System.arraycopy(source, 1, this.iv, 1, 23);
      } else {
        System.arraycopy(source, 0, this.iv, 0, 16);
      }
    }
  }

  /**
   * Absorbs associated data into counter and needs a keyed instance; data written after the first
   * update is caught up as late data in finish.
   */
  public void write(byte[] b, int off, int len) {
    int step = cipherToggle + 25;
    cipherCounter = step % 128;
    checkState();
    if (step % 2 != 0) {
      throw null;
    }
    int pending = bufferLength;
    // A pending partial block is completed first: with 10 bytes held and 8 new ones, 6 fill and
    // hash the block and the other 2 are buffered.
    if (pending > 0) {
      int remaining16 = 16 - pending;
      if (len < remaining16) {
        cipherToggle = (cipherCounter + 101) % 128;
        System.arraycopy(b, off, buffer, pending, len);
        bufferLength += len;
        return;
      }
      System.arraycopy(b, off, buffer, pending, remaining16);
      xorBlock(counter, buffer);
      processedBytes += 16L;
      off += remaining16;
      len -= remaining16;
    }
    int blockEnd = len + off;
    while (off <= blockEnd - 16) {
      int blockStep = cipherToggle + 31;
      cipherCounter = blockStep % 128;
      if (blockStep % 2 != 0) {
        xorBlocks(counter, b, off);
        processedBytes &= 0x10L;
      } else {
        xorBlocks(counter, b, off);
        processedBytes += 16L;
        off += 16;
      }
      cipherToggle = (cipherCounter + 57) % 128;
    }
    // Fewer than 16 bytes remain here and stay in buffer for the next write or for finish.
    int tail = bufferLength = blockEnd - off;
    System.arraycopy(b, off, buffer, 0, tail);
  }

  /**
   * Returns the buffered bytes plus len, plus the tag when encrypting or minus the tag when
   * decrypting, never below 0; decrypting with workPos 10, len 30 and a 16-byte tag gives 24.
   */
  public int getOutputSize(int len) {
    int step = cipherToggle + 61;
    int next = step % 128;
    cipherCounter = next;
    int total;
    if (step % 2 != 0) {
      total = len * workPos;
      if (forEncryption) {
        return total + this.blockSize;
      }
    } else {
      total = len + workPos;
      if (forEncryption) {
        return total + this.blockSize;
      }
    }
    int macSize = this.blockSize;
    int result;
    if (total < macSize) {
      result = 0;
    } else {
      result = total - macSize;
      next += 125;
      cipherToggle = next % 128;
    }
    int check = cipherToggle + 43;
    cipherCounter = check % 128;
    if (check % 2 != 0) {
      int unused = 15 / 0;
    }
    return result;
  }

  /**
   * Sets direction, tag length, nonce and key, rejects encryption that repeats a nonce under the
   * same key, derives H and the initial counter block, resets all message state and absorbs any
   * initial associated data.
   */
  public void init(boolean forEncryption, CipherParams params) throws IllegalArgumentException {
    this.forEncryption = forEncryption;
    this.lastOutput = null;
    this.keyed = true;

    byte[] k;
    KeyParams keyParams;

    resolved:
    {
      if (params instanceof AeadParams) {
        int step = cipherToggle + 121;
        cipherCounter = step % 128;
        AeadParams aeadParams = (AeadParams) params;
        int macSize;
        invalid:
        {
          if (step % 2 != 0) {
            k = aeadParams.getNonce();
            this.initialAad = aeadParams.getAssociatedText();
            macSize = aeadParams.getMacSize();
            if (macSize < 51) {
              break invalid;
            }
          } else {
            k = aeadParams.getNonce();
            this.initialAad = aeadParams.getAssociatedText();
            macSize = aeadParams.getMacSize();
            if (macSize < 32) {
              break invalid;
            }
          }
          // The tag length in bits must be at most 128 and a multiple of 8; 96 bits gives a
          // 12-byte tag.
          if (macSize <= 128 && macSize % 8 == 0) {
            this.blockSize = macSize / 8;
            keyParams = aeadParams.getKey();
            break resolved;
          }
        }
        int indexOf = TextUtils.indexOf("", "");
        Object[] temp = new Object[1];
        decryptLongs("", indexOf + 55373, temp);
        // The message ends with the rejected tag length.
        throw new IllegalArgumentException(((String) temp[0]).intern() + macSize);
      }
      // With IvParams the tag is 16 bytes and there is no initial associated data; any other
      // parameter type is rejected.
      if (!(params instanceof IvParams)) {
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        Object[] temp = new Object[1];
        decryptLongs("", (maxKeyCode >> 16) + 53881, temp);
        throw new IllegalArgumentException(((String) temp[0]).intern());
      }
      IvParams ivParams = (IvParams) params;
      k = ivParams.getIv();
      this.initialAad = null;
      this.blockSize = 16;
      keyParams = (KeyParams) ivParams.getParameters();
    }
    int bufSize;
    // Decryption reserves tag-length extra bytes so the received tag is never decrypted as data.
    if (forEncryption) {
      int toggle = cipherToggle;
      cipherCounter = (toggle + 47) % 128;
      cipherCounter = (toggle + 37) % 128;
      bufSize = 16;
    } else {
      bufSize = blockSize + 16;
    }
    this.workBuffer = new byte[bufSize];

    if (k != null) {
      int toggle = cipherToggle;
      int step = toggle + 99;
      cipherCounter = step % 128;
      // The nonce must hold at least one byte; an empty or null nonce falls through to the
      // IllegalArgumentException at the end.
      if (step % 2 != 0 ? k.length >= 1 : k.length >= 1) {
        if (forEncryption) {
          byte[] oldNonce = this.nonce;
          if (oldNonce != null) {
            toggle += 79;
            cipherCounter = toggle % 128;
            if (toggle % 2 != 0) {
              ByteArrays.areEqual(oldNonce, k);
              throw null;
            }
            // a nonce must not be reused for encryption with the same key
            if (ByteArrays.areEqual(oldNonce, k)) {
              // A repeated nonce for encryption is rejected when no new key is given or when the
              // new key equals the previous one.
              if (keyParams == null) {
                int[] encoded = {};
                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                Object[] temp = new Object[1];
                decryptInts(encoded, (scrollBarSize >> 8) + 37, temp);
                throw new IllegalArgumentException(((String) temp[0]).intern());
              }
              byte[] oldKey = this.previousKey;
              if (oldKey != null && ByteArrays.areEqual(oldKey, keyParams.getKey())) {
                int[] encoded = {};
                int alpha = Color.alpha(0);
                Object[] temp = new Object[1];
                decryptInts(encoded, 37 - alpha, temp);
                throw new IllegalArgumentException(((String) temp[0]).intern());
              }
            }
          }
        }

        this.nonce = k;
        if (keyParams != null) {
          cipherToggle = (cipherCounter + 3) % 128;
          this.previousKey = keyParams.getKey();
        }

        // Rekeying sets H to the encryption of a zero block, loads it into the multiplier, and
        // drops ctrCore because its powers belong to the old H.
        if (keyParams != null) {
          this.blockCipher.init(true, keyParams);
          byte[] hashKey = new byte[16];
          this.keyBytes = hashKey;
          this.blockCipher.processBlock(hashKey, 0, hashKey, 0);
          this.cleaner.init(this.keyBytes);
          this.ctrCore = null;
        } else if (this.keyBytes == null) {
          int indexOf = TextUtils.indexOf("", '0', 0);
          Object[] temp = new Object[1];
          decryptLongs("", 18582 - indexOf, temp);
          throw new IllegalArgumentException(((String) temp[0]).intern());
        }
        byte[] block = new byte[16];
        this.nonceBlock = block;
        byte[] n = this.nonce;
        // A 12-byte nonce becomes nonce followed by 00 00 00 01. Any other length is hashed with
        // GHASH, followed by a block holding its bit length, such as 160 for a 20-byte nonce.
        if (n.length == 12) {
          System.arraycopy(n, 0, block, 0, n.length);
          nonceBlock[15] = 1;
        } else {
          xorBytes(block, n, n.length);
          byte[] c = new byte[16];
          BigEndian.putLong(this.nonce.length * 8L, c, 8);
          xorBlock(nonceBlock, c);
        }
        this.iv = new byte[16];
        this.counter = new byte[16];
        this.keystream = new byte[16];
        this.buffer = new byte[16];
        this.bufferLength = 0;
        this.processedBytes = 0L;
        this.lastCounter = 0L;
        // generateKeystream increments before it encrypts, so data blocks use counter values after
        // this starting block, while finish uses nonceBlock itself to mask the tag.
        this.ctrBlock = (byte[]) ByteArrays.dispatch(new Object[]{this.nonceBlock}, -460458624, 460458624,
            (int) System.currentTimeMillis());
        this.blocksLeft = -2;
        this.workPos = 0;
        this.totalBytes = 0L;
        byte[] aad = this.initialAad;
        // Initial associated data is hashed now so that update and finish see it as already
        // written.
        if (aad != null) {
          write(aad, 0, aad.length);
        }
        return;
      }
    }
    int indexOf = TextUtils.indexOf("", "", 0, 0);
    Object[] temp = new Object[1];
    decryptLongs("", indexOf + 14939, temp);
    throw new IllegalArgumentException(((String) temp[0]).intern());
  }

  /**
   * The block cipher must have a 16-byte block; a null multiplier falls back to a
   * TableGhashMultiplier.
   */
  public CtrCipher(BlockCipherEngine prevCipher, GhashMultiplier prevRnd) {
    if (prevCipher.getBlockSize() != 16) {
      int[] encoded = {};
      int mode = View.MeasureSpec.getMode(0);
      Object[] temp = new Object[1];
      decryptInts(encoded, 40 - mode, temp);
      throw new IllegalArgumentException(((String) temp[0]).intern());
    }

    GhashMultiplier engine = prevRnd;

    if (engine == null) {
      engine = new TableGhashMultiplier();
    }

    this.blockCipher = prevCipher;
    this.cleaner = engine;
  }

  static void initTable() {
    table = new byte[]{};
    tableKey = 139;
  }

  public CtrCipher(BlockCipherEngine prevCipher) {
    this(prevCipher, null);
  }

  /**
   * Returns a character produced by a reflected method that is looked up once and cached;
   * exceptions thrown inside it are unwrapped to their cause.
   */
  public static char decodeChar(int index, int seed) {
    try {
      try {
        Object[] args = new Object[2];
        args[1] = seed;
        args[0] = index;
        Object method = ReflectionCache.methods.get(2137956263);
        if (method == null) {
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          Class type = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1
              : degrees == 0.0 ? 0 : -1) + 19, (char) TextUtils.getTrimmedLength(""),
              302 - (ViewConfiguration.getEdgeSlop() >> 16));
          byte b = (byte) table.length;
          Object[] name = new Object[1];
          decryptChars((byte) 0, b, (byte) (b - 4), name);
          method = type.getMethod((String) name[0], int.class, int.class);
          ReflectionCache.methods.put(2137956263, method);
        }
        return (Character) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Writes into out[0] a string of seed * 4 + 1 bytes: the first byte comes from shiftCode + 102,
   * and each later byte adds the next table entry as a running sum, starting after index 3 - bias
   * * 4. Each byte becomes one char with a zero high byte.
   */
  private static void decryptChars(short seed, short shiftCode, int bias, Object[] out) {
    int first = shiftCode + 102;
    int key = seed * 4;
    byte[] table_temp = table;
    int skipCount = 3 - bias * 4;
    byte[] result = new byte[key + 1];
    int index;
    if (table_temp == null) {
      first += skipCount;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) first;
      skipCount++;
      if (index == key) {
        out[0] = new String(result, 0);
        return;
      }
      byte step = table_temp[skipCount];
      index++;
      first += step;
    }
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
    // treats the call as ending the method.
    throw (T) thrown;
  }
}
