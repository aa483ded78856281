/*
 * Builds a lookup from AuthMethod ordinals to small case numbers: PRIMARY 1, DEFAULT 2, ALTERNATE
 * 3, with 0 in any unfilled slot. Each assignment sits in its own labelled block, so a
 * NoSuchFieldError skips only that entry and the counter update after it. The static counters
 * state and cursor change alongside, and each step reduces to an addition mod 128.
 */
package util.auth2;

import util.auth.session.AuthMethod;

// Maps AuthMethod constants to switch case indexes used by AuthCipher3.
class AuthModeSwitchMap {
   static final int[] authMethodMap;
   private static int state;
   private static int cursor = 1;

   static {
      authMethodMap = new int[AuthMethod.values().length];

      mapPrimary: {
         try {
            authMethodMap[AuthMethod.PRIMARY.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
            break mapPrimary;
         }

         int current = cursor;
         // Since ~x is -x - 1, this equals current + 69; from the initial cursor of 1 it gives 70,
         // so state becomes 70.
         int next = (current & 69) - ~-(-(current | 69)) - 1;
         AuthModeSwitchMap.state = next % 128;
         int parity = next % 2;
      }

      mapDefault: {
         try {
            authMethodMap[AuthMethod.DEFAULT.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
            break mapDefault;
         }

         int current = AuthModeSwitchMap.state;
         // Reduces to state + 1, so cursor becomes 71 when the first block ran.
         cursor = (((current | 1) << 1) - (current ^ 1)) % 128;
      }

      mapAlternate: {
         try {
            authMethodMap[AuthMethod.ALTERNATE.ordinal()] = 3;
         } catch (NoSuchFieldError e) {
            break mapAlternate;
         }

         int current = AuthModeSwitchMap.state;
         cursor = (((current | 59) << 1) - (current ^ 59)) % 128;
      }

      int current = AuthModeSwitchMap.state;
      // Equals state + 57; with state at 70 the final cursor is 127.
      cursor = ((current ^ 57) + ((current & 57) << 1)) % 128;
   }
}
