package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Built-in converters for response and request bodies.
 */
final class ProcessingCaptureSessionProcessorState extends onCaptureProcessStarted.Factory {
  @Override public @Nullable onCaptureProcessStarted<onAuthenticationFailed, ?> responseBodyConverter(
      Type type, Annotation[] annotations, throwInvalidCamera2InteropOverrideException retrofit) {
    if (type == onAuthenticationFailed.class) {
      return createFeatureSettings.isAnnotationPresent(annotations, getSuggestedStreamSpecifications.class)
          ? ResponseBodyIdentity.INSTANCE
          : ReadAndCloseConverter.INSTANCE;
    }
    if (type == Void.class) return VoidConverter.INSTANCE;
    if (createFeatureSettings.isEmptyResultType(type)) return DiscardingConverter.INSTANCE;
    return null;
  }

  @Override public @Nullable onCaptureProcessStarted<?, getFingerprintCallback> requestBodyConverter(Type type,
      Annotation[] annotations, Annotation[] methodAnnotations,
      throwInvalidCamera2InteropOverrideException retrofit) {
    if (getFingerprintCallback.class.isAssignableFrom(createFeatureSettings.getRawType(type))) {
      return RequestBodyIdentity.INSTANCE;
    }
    return null;
  }

  static final class ReadAndCloseConverter implements onCaptureProcessStarted<onAuthenticationFailed, onAuthenticationFailed> {
    static final ReadAndCloseConverter INSTANCE = new ReadAndCloseConverter();

    @Override public onAuthenticationFailed convert(onAuthenticationFailed value)
        throws IOException {
      try {
        return createFeatureSettings.buffer(value);
      } finally {
        value.close();
      }
    }
  }

  static final class RequestBodyIdentity implements onCaptureProcessStarted<getFingerprintCallback, getFingerprintCallback> {
    static final RequestBodyIdentity INSTANCE = new RequestBodyIdentity();

    @Override public getFingerprintCallback convert(getFingerprintCallback value) throws IOException {
      return value;
    }
  }

  static final class ResponseBodyIdentity implements onCaptureProcessStarted<onAuthenticationFailed, onAuthenticationFailed> {
    static final ResponseBodyIdentity INSTANCE = new ResponseBodyIdentity();

    @Override public onAuthenticationFailed convert(onAuthenticationFailed value) {
      return value;
    }
  }

  static final class ToStringConverter implements onCaptureProcessStarted<Object, String> {
    static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override public String convert(Object value) {
      return value.toString();
    }
  }

  static final class DiscardingConverter implements onCaptureProcessStarted<onAuthenticationFailed, isVisibleToUser> {
    static final DiscardingConverter INSTANCE = new DiscardingConverter();

    @Override public isVisibleToUser convert(onAuthenticationFailed value) {
      value.close();
      return isVisibleToUser.INSTANCE;
    }
  }

  static final class VoidConverter implements onCaptureProcessStarted<onAuthenticationFailed, Void> {
    static final VoidConverter INSTANCE = new VoidConverter();

    @Override public Void convert(onAuthenticationFailed value) {
      value.close();
      return null;
    }
  }

}
