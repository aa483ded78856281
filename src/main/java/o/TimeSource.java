/*
 * Singleton returning current wall-clock time in milliseconds.
 */
package o;

public class TimeSource {
   public static final TimeSource INSTANCE = new TimeSource();

   public long nowMillis() {
      return System.currentTimeMillis();
   }
}
