package common;

import javax.annotation.Nullable;

/**
 * Holds exactly one of a response or an error; the factories reject null, so the other field is
 * null only on the opposite outcome.
 */
public final class CallResult<T> {
    @Nullable
    private final ApiResponse<T> body;
    @Nullable
    private final Throwable error;

    public static <T> CallResult<T> error(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error == null");
        }
        return new CallResult<>(null, error);
    }

    public static <T> CallResult<T> success(ApiResponse<T> response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        return new CallResult<>(response, null);
    }

    private CallResult(@Nullable ApiResponse<T> response, @Nullable Throwable error) {
        this.body = response;
        this.error = error;
    }
}
