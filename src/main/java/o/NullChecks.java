/*
 * Static wrappers over Kotlin's Intrinsics null and equality checks, plus a requireNonNull that
 * returns its argument, so callers can use these as plain Java calls.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
   public static final NullChecks INSTANCE = new NullChecks();

   private NullChecks() {
   }

   public static final <T> T requireNonNull(T value) {
      // Calling getClass on null throws NullPointerException, so a null value never reaches the
      // return.
      value.getClass();
      return value;
   }

   /**
    * The Kotlin null and equality checks, as Intrinsics does them: a null parameter or expression
    * value throws, naming the parameter or expression.
    */
   public static final boolean areEqual(Object first, Object second) {
      // Null-safe: two nulls are equal, and a null first argument with a non-null second is
      // unequal.
      return Intrinsics.areEqual(first, second);
   }

   public static final void checkNotNull(Object value) {
      Intrinsics.checkNotNull(value);
   }

   public static final void checkNotNull(Object value, String message) {
      Intrinsics.checkNotNull(value, message);
   }

   public static final void checkNotNullExpressionValue(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static final void checkNotNullParameter(Object value, String paramName) {
      Intrinsics.checkNotNullParameter(value, paramName);
   }

   public static final void throwUninitializedPropertyAccessException(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }
}
