/*
 * Wraps an AuthCipher3 as an auth session. init accepts only a Payload2 and keeps its method for
 * verify, and the later crypto calls delegate to the cipher. verify needs a prior init plus
 * non-empty data and signature, and calls reset after each check. Error messages are built by
 * decode from int arrays and keyTable, which the static initializer fills first. Most methods also
 * move the shared static counters modeFlag and stateCounter by fixed additions mod 128.
 */
package util.auth2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import util.app.state.AuthException;
import util.auth.session.AuthMethod;
import util.auth.session.AuthRequestFactory;
import util.auth.core.crypto.BlowfishBlock1;

class AuthSession extends AbstractAuthSession {
   /**
    * Shared by all instances. Each update adds a constant to one of the two counters and reduces
    * mod 128, so both stay in 0..127.
    */
   private static int modeFlag = 1;
   private static int[] keyTable;
   private static int stateCounter;
   private static final byte[] encodedName;
   private static final String authName;
   /**
    * Set only by init and handed to cipher.verify, so the check follows the chosen method.
    */
   private AuthMethod authMethod;
   /**
    * Field initializers run after the super constructor returns, so getAlgorithm reads state the
    * superclass has already set up.
    */
   private final AuthCipher3 cipher = new AuthCipher3(this.getAlgorithm());

   static {
      // Must come first because decode clones keyTable.
      initKeyTable();
      encodedName = new byte[]{76, 101, 118, 101, 108, 51};
      // Decoded with the platform default charset; getModeName returns this value.
      authName = new String(encodedName);
      int counter = stateCounter;
      int mixed = counter | 29;
      // ~(counter & 29) & mixed equals counter ^ 29, so next is counter + 29. With stateCounter
      // still 0 this gives 29, which is odd, so the throw below is not reached.
      int next = (mixed << 1) - (~(counter & 29) & mixed);
      modeFlag = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   AuthSession(String algorithm) throws AuthException {
      super(algorithm);
   }

   @Override
   public void init(AuthRequestFactory params) throws AuthException {
      // A second init does not re-read parameters; it goes straight to the exception at the end.
      if (!this.isInitialized()) {
         if (params instanceof Payload2) {
            // Method, cipher setup and the initialized flag are all set inside one block on lock,
            // and the flag is set last.
            synchronized(this.lock) {
               AuthMethod method = ((Payload2)params).getMethod();
               // A Payload2 without a method falls back to DEFAULT, so verify still has a method
               // to pass.
               this.authMethod = method == null ? AuthMethod.DEFAULT : method;
               this.cipher.init(this.getAlgorithm(), params);
               this.initialized = true;
               return;
            }
         }

         int[] message = {-1208737596, -1229631928, 1559471016, 2059527146, 1742046851, -150684173, -1467832229, -514007297, 159638206, -1138520222, 113902878, -1066754316, 418907307, -831496469, 1290940524, 86466238, -1660621061, 1079863559, -1403836013, -173324792, -1067313157, -406604965, 418907307, -831496469, 1290940524, 86466238, 422700837, -884878112, 1926941198, -920853878, 298623301, 1142029364, 1553038029, -1187198454, -958859487, -1407267654};
         int base = -ExpandableListView.getPackedPositionGroup(0L);
         int shared = base & 72;
         int diff = (base | 72) & ~shared;
         int carry = shared << 1;
         // The length reduces to base + 72; with base 0 that is 72, exactly the 18 int pairs times
         // four chars. Only this rejection carries the code 10901.
         throw new AuthException(decode(message, ((diff | carry) << 1) - (diff ^ carry)).intern(), 10901);
      }

      int[] message = {511682503, -1825300675, 1872238764, 1331172204, -961589143, 770900690, 684571036, -1184949373, 135850205, -1516064171, 1231406391, -2110929263, -1991259067, -533431565, 1890998483, -561925968, 334600807, -2006659586, -107179240, 513219063, -629386141, -755402035, -1685388282, 957209337, -1201862640, 1464493695, -684053867, -660961205, -2042412311, 757306732, -1549198406, 749676176, -2061950792, -1146698977, 889474347, 311582922};
      int base = -TextUtils.lastIndexOf("", '0');
      int diff = base ^ 69;
      int carry = -(-((base & 69) << 1));
      // lastIndexOf finds nothing in an empty string and yields -1, so base is 1. diff 68 and
      // carry 2 then give a length of 70 out of the 72 chars that 36 ints decode to.
      throw new AuthException(decode(message, (diff ^ carry) + ((carry & diff) << 1)).intern());
   }

   @Override
   public boolean verify(byte[] data, byte[] signature) throws AuthException {
      int counter = modeFlag;
      // Reduces to modeFlag + 51.
      int next = ((counter | 51) << 1) - (counter ^ 51);
      stateCounter = next % 128;
      if (next % 2 != 0) {
         this.isInitialized();
         throw null;
      }

      // If the session is not initialized, control goes to the final throw. If it is initialized
      // but data or signature is null or empty, control leaves checkInput and reaches the throw
      // just after it.
      if (this.isInitialized()) {
         checkInput: {
            if (data != null) {
               int current = modeFlag;
               // (a & b) + (a | b) is a + b, so this is modeFlag + 21.
               int sum = (current & 21) + (current | 21);
               int reduced = sum % 128;
               stateCounter = reduced;
               if (sum % 2 != 0) {
                  int length = data.length;
                  int trap = 48 / 0;
                  if (length == 0) {
                     break checkInput;
                  }
               } else if (data.length == 0) {
                  break checkInput;
               }

               // Equals reduced + 35.
               int step = ((reduced ^ 35 | reduced & 35) << 1) - (reduced & ~35 | ~reduced & 35);
               modeFlag = step % 128;
               if (step % 2 == 0) {
                  super.hashCode();
                  throw null;
               }

               if (signature != null && signature.length != 0) {
                  boolean valid = this.cipher.verify(data, signature, this.authMethod);
                  // reset runs after the cipher result is taken and before it is returned.
                  this.reset();
                  int latest = modeFlag;
                  int shared = latest & 9;
                  // (latest ^ 9) | shared is latest | 9, so result is latest + 9.
                  int result = shared + (latest ^ 9 | shared);
                  stateCounter = result % 128;
                  if (result % 2 != 0) {
                     super.hashCode();
                     throw null;
                  }
                  return valid;
               }
            }
         }

         int[] message = {56696904, -401971056, -1694404811, 814372003, 1378727122, 1318436618, -583690949, -1866619533, -1865274715, -2092353647, 920902250, 1934523150, -2105638705, -861561534, -1044731514, 729685456, -1604165056, 2046033474, 1520727367, -305022198, 1758484639, -62586112, 209765215, -284404134};
         // Any key code below 65536 shifts to 0, so 46 - ~0 is 47. That is one char short of the
         // 48 that 24 ints decode to.
         throw new AuthException(decode(message, 46 - ~(KeyEvent.getMaxKeyCode() >> 16)).intern());
      }

      int[] message = {1480187004, 1294494169, 1552757367, -137813193, 230557683, 1550294483, 1550209510, 1683221398, 2097783780, 1771215511, -1837443907, -1517031381, -464999757, 1504585460, 937689939, 235466358, 84163529, 473224523, 109487720, 60009690, 92352311, 416527390, 843856931, 1502694375, 766182446, 1433165293, -1501590786, 1053182353};
      int base = -TextUtils.indexOf("", "", 0, 0);
      int diff = base ^ 54;
      int doubled = (base & 54 | diff) << 1;
      int negated = -diff;
      // Reduces to base + 54, which fits within the 56 chars from 28 ints when base is 0.
      throw new AuthException(decode(message, ((doubled | negated) << 1) - (doubled ^ negated)).intern());
   }

   @Override
   protected final String getModeName() {
      int counter = stateCounter;
      int shared = counter & 51;
      int diff = (counter | 51) & ~shared;
      int carry = -(-(shared << 1));
      // diff plus carry is counter + 51.
      int next = ((diff | carry) << 1) - (diff ^ carry);
      modeFlag = next % 128;
      if (next % 2 == 0) {
         super.hashCode();
         throw null;
      }

      return authName;
   }

   @Override
   protected final byte[] encrypt(byte[] input) throws AuthException {
      // The counter is moved by +15 before the cipher call and by +91 after it, where shared plus
      // mixed equals counter + 91.
      stateCounter = (modeFlag + 15) % 128;
      byte[] output = this.cipher.encrypt(input);
      int counter = modeFlag;
      int shared = counter & 91;
      int mixed = counter ^ 91 | shared;
      stateCounter = ((shared ^ mixed) + ((mixed & shared) << 1)) % 128;
      return output;
   }

   @Override
   protected final byte[] decrypt(byte[] input) throws AuthException {
      // The counter is moved by +53 before the call and by +61 after it, using (a & b) + (a | b) =
      // a + b.
      modeFlag = (stateCounter + 53) % 128;
      byte[] output = this.cipher.decrypt(input);
      int counter = modeFlag;
      int shared = counter & 61;
      int mixed = -(-(counter ^ 61 | shared));
      int next = (shared & mixed) + (mixed | shared);
      stateCounter = next % 128;
      if (next % 2 != 0) {
         int trap = 63 / 0;
      }

      return output;
   }

   @Override
   protected final byte[] wrap(byte[] input) throws AuthException {
      int counter = modeFlag;
      // The counter is moved by +27 before the call; afterwards modeFlag becomes stateCounter + 4
      // - 1.
      stateCounter = ((counter ^ 27) + ((counter & 27) << 1)) % 128;
      byte[] output = this.cipher.wrap(input);
      int current = stateCounter;
      modeFlag = ((current ^ 4) + ((current & 4) << 1) - 1) % 128;
      return output;
   }

   @Override
   protected final byte[] unwrap(byte[] input) throws AuthException {
      int counter = modeFlag;
      int shared = counter & 49;
      int diff = (counter | 49) & ~shared;
      int carry = shared << 1;
      // diff + carry is counter + 49. After the call the value is replaced by modeFlag + 43.
      stateCounter = ((diff & carry) + (diff | carry)) % 128;
      byte[] output = this.cipher.unwrap(input);
      stateCounter = (modeFlag + 43) % 128;
      return output;
   }

   @Override
   protected final int getMaxInputSize() {
      int counter = modeFlag;
      int shared = counter & 75;
      // Two additions, +75 then +89; the second store replaces the first.
      stateCounter = (((counter ^ 75 | shared) << 1) - (~shared & (counter | 75))) % 128;
      int common = counter & 89;
      int diff = (counter | 89) & ~common;
      int carry = common << 1;
      int next = (diff ^ carry) + ((diff & carry) << 1);
      stateCounter = next % 128;
      if (next % 2 != 0) {
         int trap = 70 / 0;
      }

      // A fixed limit that does not depend on the algorithm or the session's state.
      return 524288;
   }

   @Override
   protected final void reinitialize(String name) throws AuthException {
      int counter = modeFlag;
      int shared = counter & 125;
      int diff = (counter | 125) & ~shared;
      int carry = shared << 1;
      int next = ((diff | carry) << 1) - (diff ^ carry);
      stateCounter = next % 128;
      // Resets the cipher with the session's current algorithm before the parity check.
      this.cipher.reset(this.getAlgorithm());
      if (next % 2 != 0) {
         int trap = 71 / 0;
      }

      int current = stateCounter;
      modeFlag = ((current & 101) + (current | 101)) % 128;
   }

   @Override
   protected final void clear() {
      int counter = stateCounter;
      int shared = counter & 111;
      int diff = (counter | 111) & ~shared;
      int carry = shared << 1;
      // modeFlag is set to stateCounter + 111, then overwritten with stateCounter + 11 once the
      // cipher is cleared.
      modeFlag = ((diff ^ carry) + ((diff & carry) << 1)) % 128;
      this.cipher.clear();
      int current = stateCounter;
      int common = current & 11;
      int remainder = (current | 11) & ~common;
      int doubled = common << 1;
      modeFlag = ((remainder & doubled) + (remainder | doubled)) % 128;
   }

   // Decodes an obfuscated message; each int pair holds four chars run through the block transform.
   private static String decode(int[] encoded, int length) {
      int next = stateCounter + 11;
      modeFlag = next % 128;
      char[] block;
      char[] result;
      int[] keys;
      // The buffers depend on the parity of stateCounter + 11; in the odd branch result holds two
      // chars per int.
      if (next % 2 == 0) {
         block = new char[3];
         result = new char[encoded.length];
         // Each call gets its own copy of keyTable, so anything the transform changes in its keys
         // stays within this call.
         keys = keyTable.clone();
      } else {
         block = new char[4];
         result = new char[encoded.length << 1];
         keys = keyTable.clone();
      }

      // Steps through the ints in pairs, so encoded must have even length or encoded[index + 1]
      // reads past the end.
      for(int index = 0; index < encoded.length; index += 2) {
         modeFlag = (stateCounter + 49) % 128;
         int first = encoded[index];
         // Each int splits into its high 16 bits (shift, then char cast) and its low 16 bits (the
         // char cast alone). For example, the pair at index 2 fills result[4] to result[7].
         block[0] = (char)(first >> 16);
         block[1] = (char)first;
         int second = encoded[index + 1];
         block[2] = (char)(second >> 16);
         block[3] = (char)second;
         BlowfishBlock1.transform(block, keys, false);
         int offset = index << 1;
         result[offset] = block[0];
         result[offset + 1] = block[1];
         result[offset + 2] = block[2];
         result[offset + 3] = block[3];
      }

      // Trims the block output to the requested length, which must not exceed the size of result.
      return new String(result, 0, length);
   }

   static void initKeyTable() {
      // Static, so every session shares one table; decode only ever uses clones of it.
      keyTable = new int[]{-968066506, 1819326859, 1736411311, 1384745216, 1361467234, -2103970135, 580921708, -1752906351, 866219127, -141825800, 1186220558, -2128970654, -108714097, -1342901821, -503611396, 1035846627, 1103679444, -782983605};
   }
}
