/*
 * A single static entry point that delegates to PropertyReader for raw property lookups and
 * processor count, and to PropertyParsers for typed parsing. Every method here is a one-line
 * delegation, so defaults, range checks and the exceptions for bad values are all decided in
 * PropertyParsers. The $default variants forward the mask and marker arguments unchanged.
 */
package o;

public final class SystemProperties {
   public static final String getProperty(String key) {
      return PropertyReader.getProperty(key);
   }

   public static final int getInt(String key, int defaultValue, int minValue, int maxValue) {
      return PropertyParsers.getInt(key, defaultValue, minValue, maxValue);
   }

   public static final int getAvailableProcessors() {
      return PropertyReader.getAvailableProcessors();
   }

   public static int getInt$default(String key, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
      return PropertyParsers.getInt$default(key, defaultValue, minValue, maxValue, mask, marker);
   }

   public static final long getLong(String key, long defaultValue, long minValue, long maxValue) {
      return PropertyParsers.getLong(key, defaultValue, minValue, maxValue);
   }

   public static long getLong$default(String key, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
      return PropertyParsers.getLong$default(key, defaultValue, minValue, maxValue, mask, marker);
   }

   public static final boolean getBoolean(String key, boolean defaultValue) {
      return PropertyParsers.getBoolean(key, defaultValue);
   }

   public static final String getString(String key, String defaultValue) {
      return PropertyParsers.getString(key, defaultValue);
   }
}
