/*
 * SessionRecord holds a session configuration followed by two pairs of a big-integer element and a
 * byte-payload element. It reads them by position from a sequence object and writes them back into
 * a new sequence in the same order. The static wrap method hands back an existing record as is,
 * builds one from any other non-null object, and returns null for null. An optional leading
 * element carrying an integer shifts every later read index by one, and it is written again only
 * when that integer is nonzero. Static counters stateA to stateD change as methods run, and decode
 * builds the constructor's error message.
 */
package core;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.a.y.dy.INotificationSideChannel;
import util.a.y.dy.INotificationSideChannelDefault;
import util.a.y.dy.cancelAll;
import util.a.y.dy.getNotifyChildrenChangedOptions;
import util.a.y.dy.notify;
import util.a.y.dy.onMessageChannelReady;
import util.a.y.dy.postMessage;
import util.a.y.dy.requestPostMessageChannel;
import util.a.y.dy.setEngagementSignalsCallback;
import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class SessionRecord extends requestPostMessageChannel {
   SessionConfiguration sessionConfiguration;
   setEngagementSignalsCallback bigIntCallback;
   postMessage postMessageA;
   setEngagementSignalsCallback bigIntCallback2;
   postMessage postMessageB;
   /**
    * Zero means no leading element was read, and ICustomTabsCallback then writes none.
    */
   BigInteger resultBigInt = BigInteger.valueOf(0L);
   @Override
   public notify ICustomTabsCallback() {
      // Six is the largest number of elements added below: the optional leading one plus the five
      // fields.
      INotificationSideChannel channel = new INotificationSideChannel(6);
      if (this.resultBigInt.compareTo(BigInteger.valueOf(0L)) != 0) {

         // The leading element wraps resultBigInt together with the flag true and the value 0,
         // matching what the constructor accepts when it reads that element back.
         channel.onActivityLayout(new onMessageChannelReady(true, 0,
                 new setEngagementSignalsCallback(this.resultBigInt)));
         stateC = (stateD + 33) % 128;
      }
   
      // These five calls must keep the constructor's read order (index i through i+4), or a record
      // written here would come back with its fields swapped.
      channel.onActivityLayout(this.sessionConfiguration);
      channel.onActivityLayout(this.bigIntCallback);
      channel.onActivityLayout(this.postMessageA);
      channel.onActivityLayout(this.bigIntCallback2);
      channel.onActivityLayout(this.postMessageB);
      return new getNotifyChildrenChangedOptions(channel);
   }
   /**
    * Returns the last field's payload after passing it through CallDispatcher.dispatch with two
    * fixed codes and the current time cut to an int.
    */
   public byte[] getPayload() {
      int i = stateD + 107;
      stateC = i % 128;
      if (i % 2 == 0) {
         // Reached only when stateD + 107 is even; with stateD at 0 the sum is 107, which is odd,
         // so the lower branch runs.
         byte[] bs = (byte[]) CallDispatcher.dispatch(new Object[]{this.postMessageB.onPostMessage()},
                 -460458624, 460458624, (int) System.currentTimeMillis());
         ((Object) null).hashCode();
         throw null;
      }
      byte[] bs = (byte[]) CallDispatcher.dispatch(new Object[]{this.postMessageB.onPostMessage()},
              -460458624, 460458624, (int) System.currentTimeMillis());
      stateC = (stateD + 1) % 128;
      return bs;
   }
   /**
    * Reads the fourth field (bigIntCallback2); with stateD at 0, stateC becomes 13 and then 21.
    */
   public BigInteger getBigInt() {
      stateC = (stateD + 13) % 128;
      BigInteger integer = this.bigIntCallback2.onRelationshipValidationResult();
      stateC = (stateD + 21) % 128;
      return integer;
   }
   /**
    * Despite its name, this reads postMessageA, the third field, which comes before postMessageB;
    * the payload goes through the same dispatcher call as in getPayload.
    */
   public byte[] getSecondPayload() {
      int i = stateC + 75;
      stateD = i % 128;
      if (i % 2 != 0) {
         byte[] bs = (byte[]) CallDispatcher.dispatch(new Object[]{this.postMessageA.onPostMessage()},
                 -460458624, 460458624, (int) System.currentTimeMillis());
         int i1 = 66 / 0;
         return bs;
      }
      return (byte[]) CallDispatcher.dispatch(new Object[]{this.postMessageA.onPostMessage()},
              -460458624, 460458624, (int) System.currentTimeMillis());
   }
   /**
    * Returns the second field's integer (bigIntCallback), the one read right after the session
    * configuration.
    */
   public BigInteger getSecondBigInt() {
      int i = stateC + 77;
      stateD = i % 128;
      if (i % 2 != 0) {
         this.bigIntCallback.onRelationshipValidationResult();
         ((Object) null).hashCode();
         throw null;
      }
      BigInteger integer = this.bigIntCallback.onRelationshipValidationResult();
      stateC = (stateD + 31) % 128;
      return integer;
   }
   /**
    * Both counter updates use the stateD value read once at the start, so stateC ends as that
    * value plus 15, mod 128.
    */
   public SessionConfiguration getSession() {
      int i = stateD;
      stateC = (i + 51) % 128;
      SessionConfiguration session = this.sessionConfiguration;
      stateC = (i + 15) % 128;
      return session;
   }
   /**
    * With stateD at 0, i1 is 67, which is odd, so the first branch is skipped; an existing record
    * then makes i equal 39, also odd, and the same instance is returned unchanged.
    */
   public static SessionRecord wrap(Object obj) {
      int i = stateD;
      int i1 = i + 67;
      stateC = i1 % 128;
      if (i1 % 2 == 0) {
         boolean isRecord = obj instanceof SessionRecord;
         throw null;
      }
      if (obj instanceof SessionRecord) {
         i += 39;
         stateC = i % 128;
         SessionRecord record = (SessionRecord) obj;
         if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return record;
      }
   
      if (obj != null) {
         // Any other non-null object is turned into a sequence first, and the private constructor
         // reads its fields from it.
         return new SessionRecord(cancelAll.onActivityResized(obj));
      }
      return null;
   }
   /**
    * i is the index of the first regular field: 0 normally, 1 once a leading element has been
    * read. So the fields come from indices 0 to 4, or 1 to 5.
    */
   private SessionRecord(cancelAll obj) {
      int i = 0;
      if (obj.ICustomTabsCallback(0) instanceof INotificationSideChannelDefault) {
         INotificationSideChannelDefault d = (INotificationSideChannelDefault) obj.ICustomTabsCallback(0);
         // A leading element is accepted only when both checks on it pass; otherwise construction
         // stops with an exception.
         if (d.onWarmupCompleted() && d.onMessageChannelReady() == 0) {
            this.resultBigInt = setEngagementSignalsCallback.onActivityLayout(
                    d.E_()).onRelationshipValidationResult();
            i = 0 + 1;
         } else {
            int i1 = TextUtils.indexOf("", "", 0, 0);
            Object[] arg0 = new Object[1];
            // The exception message comes from decode, given an empty byte source, no codes or
            // char source, and a shift of i1 + 127.
            decode(null, "", null, i1 + 127, arg0);
            throw new IllegalArgumentException(((String) arg0[0]).intern());
         }
      }
      this.sessionConfiguration = SessionConfiguration.getInstance(obj.ICustomTabsCallback(i));
      this.bigIntCallback = setEngagementSignalsCallback.onActivityLayout(obj.ICustomTabsCallback(i+1));
      this.postMessageA = postMessage.extraCallback(obj.ICustomTabsCallback(i+2));
      this.bigIntCallback2 = setEngagementSignalsCallback.onActivityLayout(obj.ICustomTabsCallback(i+3));
      this.postMessageB = postMessage.extraCallback(obj.ICustomTabsCallback(i+4));
   }
   /**
    * seedInt is passed to a reflected method inside decode to get the key that is subtracted from
    * every decoded char.
    */
   private static int seedInt = -33558675;
   /**
    * readyA and readyB both start true, and no shown code changes them, so decode takes the
    * byte-source branch.
    */
   private static boolean readyB = true;
   private static boolean readyA = true;
   /**
    * The char table that decode indexes; each entry is first mapped through a reflected method.
    */
   private static char[] encodedChars = new char[]{};
   private static byte[] keyBytes = null;
   private static int keyOffset = 0;
   /**
    * These counters are rewritten as value mod 128, which keeps them between 0 and 127 as long as
    * the sums stay non-negative.
    */
   private static int stateD = 0;
   private static int stateC = 1;
   private static int stateB = 1;
   private static int stateA = 0;

   static {
      initKeys();
   }

   static void initKeys() {
      keyBytes = new byte[]{};
      keyOffset = 188;
   }
   /**
    * The result has 1 - 4*length bytes, so a length of 0 gives one byte. The first byte comes from
    * b + 109, and each later byte subtracts the next key byte starting at tmpOffset + 5. The
    * String(byte[], int) constructor used sets each char's high byte to 0.
    */
   private static void buildString(short length, byte b, int tmpOffset, Object[] output) {
      int temp = b + 109;
      int index = tmpOffset + 4;
      int offset = length * 4;
      byte[] keys = keyBytes;
      byte[] result = new byte[(1 - offset)];
      int i = -1;
      // With no key array, the start value is lowered by the start index instead.
      if (keys == null) {
         temp += -index;
         i = -1;
      }

      while (true) {
         i++;
         result[i] = (byte) temp;
         if (i == 0 - offset) {
            output[0] = new String(result, 0);
            return;
         }
         index++;
         temp += -keys[index];
      }
   }
   // Maps the codes (or the reversed characters of one of the sources) through the char table and a reflected key.
   private static void decode(int[] codes, String byteSource, String charSource, int shift, Object[] out) {
      try {
         Object bytesValue = byteSource;
         Object charsValue;
         if (charSource != null) {
            stateA = (stateB + 101) % 128;
            charsValue = charSource.toCharArray();
            stateB = (stateA + 37) % 128;
         } else {
            charsValue = charSource;
         }
         char[] chars = (char[]) charsValue;
         // ISO-8859-1 maps each char of a string to exactly one byte, so the byte count equals the
         // string length.
         byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("ISO-8859-1") : bytesValue);
         IntPair pair = new IntPair();
         char[] table = SessionRecord.encodedChars;
         Throwable failure;
         decoding: {
            // Each table char is mapped through a method looked up by reflection once and then
            // kept in ReflectionCache under a fixed id, so later calls skip the lookup.
            if (table != null) {
               int length = table.length;
               char[] mapped = new char[length];
               for (int j = 0; j < length; j++) {
                  char c = table[j];
                  char charValue;
                  try {
                     Object[] args = {(int) c};
                     Object method = ReflectionCache.methods.get(416185107);
                     if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf((KeyEvent.getMaxKeyCode() >> 16) + 19,
                                (char) (31984 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                377 - Gravity.getAbsoluteGravity(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        buildString(b, b1, (byte) (b1 - 1), nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(416185107, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     // The labelled break skips every decoding step and goes straight to
                     // rethrowing the failure.
                     break decoding;
                  }
                  mapped[j] = charValue;
               }
               table = mapped;
            }
            int seed = seedInt;
            int key;
            try {
               Object[] args = {seed};
               Object method = ReflectionCache.methods.get(599796050);
               if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  float length = PointF.length(0.0F, 0.0F);
                  Class cls = (Class) ReflectionCache.valueOf(19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                          (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                          202 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte b = (byte) 0;
                  Object[] nameOut = new Object[1];
                  buildString(b, (byte) (b | 6), (byte) -1, nameOut);
                  method = cls.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methods.put(599796050, method);
               }
               // The key comes from the reflected method applied to seedInt and is subtracted from
               // every output char below.
               key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               failure = error;
               break decoding;
            }
            // Input is read back to front: output position n takes the input at size - 1 - n, so
            // the decoded string is reversed. Here the byte value is added to the shift before
            // indexing the table.
            if (readyA) {
               pair.size = bytes.length;
               char[] ng = new char[pair.size];
               pair.index = 0;
               while (pair.index < pair.size) {
                  ng[pair.index] = (char) (table[bytes[pair.size - 1 - pair.index] + shift] - key);
                  try {
                     Object[] args = {pair, pair};
                     Object method = ReflectionCache.methods.get(-1508650778);
                     if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classCode = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char classKey = (char) (TextUtils.lastIndexOf("", '0') + 34844);
                        float minVolume1 = AudioTrack.getMinVolume();
                        Class cls = (Class) ReflectionCache.valueOf(classCode, classKey,
                                183 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildString(b, (byte) (b | 7), (byte) -1, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1508650778, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decoding;
                  }
               }
               out[0] = new String(ng);
               return;
            }
            if (readyB) {
               pair.size = chars.length;
               char[] ng = new char[pair.size];
               pair.index = 0;
               while (pair.index < pair.size) {
                  stateB = (stateA + 103) % 128;
                  // The char-source branch subtracts the shift before indexing the table, where
                  // the byte branch above adds it.
                  ng[pair.index] = (char) (table[chars[pair.size - 1 - pair.index] - shift] - key);
                  try {
                     Object[] args = {pair, pair};
                     Object method = ReflectionCache.methods.get(-1508650778);
                     if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.valueOf(18
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (View.MeasureSpec.getSize(0) + 34843),
                                (ViewConfiguration.getTapTimeout() >> 16) + 183);
                        byte b = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildString(b, (byte) (b | 7), (byte) -1, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1508650778, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decoding;
                  }
               }
               String decoded = new String(ng);
               int counter = stateB + 25;
               stateA = counter % 128;
               if (counter % 2 != 0) {
                  int i3 = 8 / 0;
                  out[0] = decoded;
                  return;
               }
               out[0] = decoded;
               return;
            }
            // Last case: the int codes, with pair.index moved directly instead of through a
            // reflected call.
            pair.size = codes.length;
            char[] ng = new char[pair.size];
            pair.index = 0;
            while (pair.index < pair.size) {
               ng[pair.index] = (char) (table[codes[pair.size - 1 - pair.index] - shift] - key);
               pair.index++;
            }
            out[0] = new String(ng);
            return;
         }
         // A reflected call reports its error wrapped, so the underlying cause is rethrown when
         // there is one.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
   /**
    * The unchecked cast lets a checked throwable leave without a throws clause. The
    * RuntimeException return type lets callers write "throw rethrow(...)", but the method itself
    * never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
