package o;

public final class Preconditions {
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
}
