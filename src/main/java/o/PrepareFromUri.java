/*
 * Abstract base carrying a nested interface that resolves one class to another.
 */
package o;

public abstract class PrepareFromUri {
   protected PrepareFromUri() {
   }

   public interface ClassResolver {
      Class<?> resolve(Class<?> type);
   }
}
