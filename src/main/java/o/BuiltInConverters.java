/*
 * A Retrofit converter factory for bodies that need no parsing: raw okhttp bodies, Void and empty
 * results. responseBodyConverter picks a shared singleton by the declared type and returns null
 * for any other type, so Retrofit asks its later factories. requestBodyConverter passes
 * RequestBody types through unchanged. The converters that throw a body away close it, so its
 * connection is released.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Built-in converters for response and request bodies.
 */
final class BuiltInConverters extends retrofit2.Converter.Factory {
  @Override public @Nullable retrofit2.Converter<okhttp3.ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
    // A raw ResponseBody is handed over as it is when the method carries @Streaming; otherwise it
    // is read fully into memory and closed, so the caller can still use it once the connection is
    // gone.
    if (type == okhttp3.ResponseBody.class) {
      return RetrofitUtils.isAnnotationPresent(annotations, retrofit2.http.Streaming.class)
          ? ResponseBodyIdentity.INSTANCE
          : ReadAndCloseConverter.INSTANCE;
    }
    if (type == Void.class) return VoidConverter.INSTANCE;
    // Types that isEmptyResultType accepts get DiscardingConverter, which closes the body and
    // yields kotlin.Unit.
    if (RetrofitUtils.isEmptyResultType(type)) return DiscardingConverter.INSTANCE;
    return null;
  }

  @Override public @Nullable retrofit2.Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type,
      Annotation[] annotations, Annotation[] methodAnnotations,
      retrofit2.Retrofit retrofit) {
    // Matches on the raw type with isAssignableFrom, so every RequestBody subclass passes through,
    // not only RequestBody itself.
    if (okhttp3.RequestBody.class.isAssignableFrom(RetrofitUtils.getRawType(type))) {
      return RequestBodyIdentity.INSTANCE;
    }
    return null;
  }

  static final class ReadAndCloseConverter implements retrofit2.Converter<okhttp3.ResponseBody, okhttp3.ResponseBody> {
    static final ReadAndCloseConverter INSTANCE = new ReadAndCloseConverter();

    @Override public okhttp3.ResponseBody convert(okhttp3.ResponseBody value)
        throws IOException {
      // The finally block closes the original body even when buffering throws, so the connection
      // is freed either way.
      try {
        return RetrofitUtils.buffer(value);
      } finally {
        value.close();
      }
    }
  }

  static final class RequestBodyIdentity implements retrofit2.Converter<okhttp3.RequestBody, okhttp3.RequestBody> {
    static final RequestBodyIdentity INSTANCE = new RequestBodyIdentity();

    @Override public okhttp3.RequestBody convert(okhttp3.RequestBody value) throws IOException {
      return value;
    }
  }

  static final class ResponseBodyIdentity implements retrofit2.Converter<okhttp3.ResponseBody, okhttp3.ResponseBody> {
    static final ResponseBodyIdentity INSTANCE = new ResponseBodyIdentity();

    @Override public okhttp3.ResponseBody convert(okhttp3.ResponseBody value) {
      return value;
    }
  }

  static final class ToStringConverter implements retrofit2.Converter<Object, String> {
    static final ToStringConverter INSTANCE = new ToStringConverter();

    /**
     * Calls toString directly, so a null value throws NullPointerException.
     */
    @Override public String convert(Object value) {
      return value.toString();
    }
  }

  static final class DiscardingConverter implements retrofit2.Converter<okhttp3.ResponseBody, kotlin.Unit> {
    static final DiscardingConverter INSTANCE = new DiscardingConverter();

    @Override public kotlin.Unit convert(okhttp3.ResponseBody value) {
      value.close();
      return kotlin.Unit.INSTANCE;
    }
  }

  static final class VoidConverter implements retrofit2.Converter<okhttp3.ResponseBody, Void> {
    static final VoidConverter INSTANCE = new VoidConverter();

    @Override public Void convert(okhttp3.ResponseBody value) {
      value.close();
      return null;
    }
  }

}
