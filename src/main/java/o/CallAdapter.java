/*
 * Retrofit's call adapter contract, written with this package's types. A Factory is asked about
 * each service method's return type and answers with an adapter, or with null. The adapter turns a
 * RetrofitCall into the value that the method returns, and responseType tells the converters what
 * type to parse the body into.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Adapts a {@link RetrofitCall} with response type {@code R} into an object of type {@code T}.
 *
 * @param <R> Response value type that is being adapted.
 * @param <T> Type the call is adapted to.
 */
public interface CallAdapter<R, T> {
  /**
   * Returns the value type that this adapter uses when converting the response body.
   */
  Type responseType();

  /**
   * Returns an instance of {@code T} which delegates to {@code call}.
   */
  T adapt(RetrofitCall<R> call);

  /**
   * Creates {@link CallAdapter} instances.
   */
  abstract class Factory {
    /**
     * Returns a call adapter for methods that return {@code returnType}, or null if it
     * cannot be handled by this factory.
     */
    public abstract @Nullable CallAdapter<?, ?> get(
        Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit);

    /**
     * Extracts the upper bound of the generic parameter at {@code index} from {@code type}.
     */
    protected static Type getParameterUpperBound(int index, ParameterizedType type) {
      // Both helpers hand off to RetrofitUtils, so every factory shares the same type handling.
      return RetrofitUtils.getParameterUpperBound(index, type);
    }

    /**
     * Extracts the raw class type from {@code type}.
     */
    protected static Class<?> getRawType(Type type) {
      return RetrofitUtils.getRawType(type);
    }
  }
}
