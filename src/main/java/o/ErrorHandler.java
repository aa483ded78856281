/*
 * Maps a failed RequestResult to a numeric error code and hands that code, together with any
 * exception, to ErrorDispatcher for the callback. wrap only adapts an ErrorSource into an
 * ErrorSourceWrapper.
 */
package o;

import com.urbanairship.http.RequestException;
import com.urbanairship.json.JsonException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler {

  public static final o.ErrorSourceWrapper wrap(o.ErrorSource errorSource) {
    Intrinsics.checkNotNullParameter(errorSource, "");
    return new ErrorSourceWrapper(errorSource);
  }

  public static final void dispatchError(o.RequestResult<?> requestResult,
      ResultCallback<String> resultCallback) {
    Intrinsics.checkNotNullParameter(requestResult, "");
    Intrinsics.checkNotNullParameter(resultCallback, "");
    // A stored exception takes precedence over the status: JsonException gives 6, RequestException
    // gives 3, and any other throwable gives 5.
    if (requestResult.getException() != null) {
      Throwable exception = requestResult.getException();
      if (exception instanceof JsonException) {
        ErrorDispatcher.dispatch(6, requestResult.getException(), resultCallback);
        return;
      }
      if (exception instanceof RequestException) {
        ErrorDispatcher.dispatch(3, requestResult.getException(), resultCallback);
        return;
      } else {
        ErrorDispatcher.dispatch(5, requestResult.getException(), resultCallback);
        return;
      }
    }
    // With no exception, only a 5xx-style status gives 6; a null status, a client error or
    // anything else falls to 3, because isServerError returns false on null.
    if (requestResult.isServerError()) {
      ErrorDispatcher.dispatch(6, null, resultCallback);
    } else {
      ErrorDispatcher.dispatch(3, null, resultCallback);
    }
  }
}
