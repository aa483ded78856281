/*
 * Holds the outcome of a Retrofit call as exactly one of a response or a throwable. Both factories
 * reject null and leave the other field null, and the constructor is private, so no other
 * combination can be built.
 */
package common;

import javax.annotation.Nullable;

import retrofit2.Response;

public final class CallResult<T> {
    @Nullable
    private final Response<T> body;
    @Nullable
    private final Throwable error;

    public static <T> CallResult<T> error(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error == null");
        }
        return new CallResult<>(null, error);
    }

    public static <T> CallResult<T> success(Response<T> response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        return new CallResult<>(response, null);
    }

    private CallResult(@Nullable Response<T> response, @Nullable Throwable error) {
        this.body = response;
        this.error = error;
    }
}
