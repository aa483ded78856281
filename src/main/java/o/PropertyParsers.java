/*
 * Turns system property strings into typed values, falling back to a default when a property is
 * absent. getLong does the number parsing and range checking. getInt goes through
 * SystemProperties.getLong and narrows the result, and the $default variants swap in bounds chosen
 * by mask bits before delegating.
 */
package o;

import kotlin.text.StringsKt;

final class PropertyParsers {
   public static final boolean getBoolean(String key, boolean defaultValue) {
      String value = SystemProperties.getProperty(key);
      return value != null ? Boolean.parseBoolean(value) : defaultValue;
   }

   public static int getInt$default(String key, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
      // Mask bit 4 replaces minValue with 1 and bit 8 replaces maxValue with Integer.MAX_VALUE.
      // For example, mask 12 reads with the range 1..Integer.MAX_VALUE.
      return SystemProperties.getInt(key, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
   }

   public static final int getInt(String key, int defaultValue, int minValue, int maxValue) {
      // The cast cannot lose digits, because the int bounds reject any value that would not fit in
      // an int.
      return (int) SystemProperties.getLong(key, defaultValue, minValue, maxValue);
   }

   public static long getLong$default(String key, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
      return SystemProperties.getLong(key, defaultValue, (mask & 4) != 0 ? 1L : minValue, (mask & 8) != 0 ? Long.MAX_VALUE : maxValue);
   }

   public static final long getLong(String key, long defaultValue, long minValue, long maxValue) {
      // An absent property returns defaultValue without any range check. A non-numeric value, or a
      // value outside minValue..maxValue, throws IllegalStateException. For example, "42" with
      // 1..100 returns 42, "200" throws naming the range, and "abc" throws as unrecognized.
      String value = SystemProperties.getProperty(key);
      if (value == null) {
         return defaultValue;
      } else {
         Long longValue = StringsKt.toLongOrNull(value);
         if (longValue == null) {
            StringBuilder builder = new StringBuilder();
            String message = builder.append("System property '").append(key).append("' has unrecognized value '").append(value).append("'").toString();
            throw new IllegalStateException(message.toString());
         } else {
            long number = longValue;
            if (minValue <= number && number <= maxValue) {
               return number;
            } else {
               StringBuilder builder = new StringBuilder();
               String message = builder.append("System property '").append(key).append("' should be in range ").append(minValue).append("..").append(maxValue).append(", but is '").append(number).append("'").toString();
               throw new IllegalStateException(message.toString());
            }
         }
      }
   }

   public static final String getString(String key, String defaultValue) {
      String value = SystemProperties.getProperty(key);
      return value != null ? value : defaultValue;
   }
}
