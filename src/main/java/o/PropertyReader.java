/*
 * Reads processor count and system properties, turning a SecurityException into an absent
 * property.
 */
package o;

final class PropertyReader {
   /**
    * Captured once when the class loads; later changes in processor count are not seen.
    */
   private static final int PROCESSORS = Runtime.getRuntime().availableProcessors();

   public static final int getAvailableProcessors() {
      return PROCESSORS;
   }

   public static final String getProperty(String key) {
      try {
         return System.getProperty(key);
      } catch (SecurityException ex) {
         return null;
      }
   }
}
