/*
 * Null checks for dependency provision: requireNonNull and checkProvided throw
 * NullPointerException, while checkSet throws IllegalStateException naming the class.
 */
package o;

public final class ProvisionChecks {
  public static <T> T requireNonNull(T value) {
    // Calling getClass() on null throws NullPointerException; non-null values pass through
    // unchanged.
    if (value == null)
      value.getClass(); 
    return value;
  }
  
  public static <T> T checkProvided(T value) {
    if (value != null)
      return value; 
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static <T> void checkSet(T value, Class<T> type) {
    if (value == null)
      throw new IllegalStateException(type.getCanonicalName() + " must be set"); 
  }

  public static <T> T checkNotNullFromProvides(T value) {
    return checkProvided(value);
  }

  public static <T> T checkNotNull(T value) {
    return requireNonNull(value);
  }
}
