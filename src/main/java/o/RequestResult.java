/*
 * Immutable outcome of an HTTP request. It holds either a status with its parsed value, raw body
 * and headers, or only the exception that prevented a response. The status predicates return false
 * whenever the status is null, so an exception-only result counts as neither success nor error.
 * map transforms only the value and carries the other fields over unchanged.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RequestResult<T> {

  /**
   * Null when the result was built from an exception alone.
   */
  private final Integer status;

  private final T value;

  private final String body;

  private final Map<String, String> headers;

  private final Throwable exception;

  /**
   * The mapper is invoked even when value is null, as in exception results, so it must accept
   * null.
   */
  public final <R> o.RequestResult<R> map(kotlin.jvm.functions.Function1<? super T, ? extends R> mapper) {
    Intrinsics.checkNotNullParameter(mapper, "");
    return new RequestResult<R>(this.status, mapper.invoke(this.value), this.body, this.headers,
        this.exception);
  }

  public final Integer getStatus() {
    return this.status;
  }

  public final T getValue() {
    return this.value;
  }

  public final Throwable getException() {
    return this.exception;
  }

  /**
   * A null status yields false, so isSuccessful never treats a failed-with-exception result as a
   * success.
   */
  public final boolean isSuccessful() {
    Integer num = this.status;
    if (num != null) {
      return HttpStatus.isSuccessful(num);
    }
    return false;
  }

  public final boolean isClientError() {
    Integer num = this.status;
    if (num != null) {
      return HttpStatus.isClientError(num);
    }
    return false;
  }

  public final boolean isServerError() {
    Integer num = this.status;
    if (num != null) {
      return HttpStatus.isServerError(num);
    }
    return false;
  }

  public final boolean isTooManyRequests() {
    Integer num = this.status;
    if (num != null) {
      // Only exactly 429 counts; other 4xx codes return false here.
      if (num.intValue() == 429) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public String toString() {
    return "RequestResult(status=" + this.status + ", value=" + this.value + ", body=" + this.body
        + ", headers=" + this.headers + ", exception=" + this.exception + ')';
  }

  @Override
  public int hashCode() {
    // Each field is folded in with a multiplier of 31, and nulls count as 0; for example status
    // 200 with everything else null gives ((((200 * 31) * 31) * 31) * 31) = 184704200.
    int i;
    Integer num = this.status;
    if (num == null) {
      i = 0;
    } else {
      i = num.hashCode();
    }
    int i2 = i * 31;
    int i3 = 0;
    T t = this.value;
    if (t == null) {
      i = 0;
    } else {
      i = t.hashCode();
    }
    int i4 = (i2 + i) * 31;
    String str = this.body;
    if (str == null) {
      i = 0;
    } else {
      i = str.hashCode();
    }
    int i5 = (i4 + i) * 31;
    Map<String, String> map = this.headers;
    if (map == null) {
      i = 0;
    } else {
      i = map.hashCode();
    }
    int hashCode = (i5 + i) * 31;
    Throwable th = this.exception;
    if (th != null) {
      i3 = th.hashCode();
    }
    return hashCode + i3;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RequestResult)) {
      return false;
    }
    RequestResult requestResult = (RequestResult) obj;
    if (!Intrinsics.areEqual(this.status, requestResult.status)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.value, requestResult.value)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.body, requestResult.body)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.headers, requestResult.headers)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.exception, requestResult.exception)) {
      return false;
    }
    return true;
  }

  public RequestResult(Integer num, T t, String str, Map<String, String> map,
      Throwable th) {
    this.status = num;
    this.value = t;
    this.body = str;
    this.headers = map;
    this.exception = th;
  }

  /**
   * Boxes the primitive status and leaves exception null.
   */
  public RequestResult(int i, T t, String str, Map<String, String> map) {
    this(Integer.valueOf(i), t, str, map, (Throwable) null);
  }

  public RequestResult(Throwable th) {
    // The delegating this(...) call must come first, so the null check on th runs after the fields
    // are set; a null argument still throws.
    this((Integer) null, null, (String) null, (Map<String, String>) null, th);
    Intrinsics.checkNotNullParameter(th, "");
  }
}
