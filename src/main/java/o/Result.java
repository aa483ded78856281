/*
 * Encodes results as plain Objects rather than wrapper instances. Any Status instance marks
 * failure, either the shared FAILED instance or a Closed carrying a throwable; every other value,
 * null included, is a success. Companion builds these raw values through box, which returns its
 * argument unchanged. The static helpers classify and unpack them. The Result class itself only
 * wraps a value for equality, hashing and printing.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Result<T> {
    public static final Companion companion = new Companion(null);
    /**
     * One shared instance, so failed() hands back the same object on every call.
     */
    private static final Status FAILED = new Status();
    private final Object value;

    public static final Status failed() {
        return FAILED;
    }

    private Result(Object obj) {
        this.value = obj;
    }

    public static final boolean isSuccess(Object obj) {
        // Closed extends Status, so a closed result counts as a failure here as well.
        return !(obj instanceof Status);
    }

    public static final boolean isFailure(Object obj) {
        return obj instanceof Status;
    }

    public static final boolean isClosed(Object obj) {
        return obj instanceof Closed;
    }

    public static final Object valueOrNull(Object obj) {
        // A successful null value and any failure both return null, so callers must test isFailure
        // to tell them apart.
        return obj instanceof Status ? null : obj;
    }

    public static class Status {
        public String toString() {
            return "Failed";
        }
    }

    public static final Throwable exceptionOrNull(Object obj) {
        Closed closed = obj instanceof Closed ? (Closed) obj : null;
        if (closed != null) {
            Throwable exception = closed.exception;
            return exception;
        }
        // The plain FAILED marker carries no throwable, so it also reaches this null.
        return null;
    }

    public static final class Closed extends Status {
        public final Throwable exception;

        public Closed(Throwable exception) {
            this.exception = exception;
        }

        public final boolean equals(Object obj) {
            return (obj instanceof Closed) && Intrinsics.areEqual(this.exception, ((Closed) obj).exception);
        }

        public final int hashCode() {
            Throwable th = this.exception;
            if (th != null) {
                return th.hashCode();
            }
            // A Closed with a null exception hashes to 0, the same as hashCodeOf(null).
            return 0;
        }

        public final String toString() {
            return "Closed(" + this.exception + ')';
        }
    }

    public String toString() {
        return valueToString(this.value);
    }

    public static String valueToString(Object obj) {
        if (obj instanceof Closed) {
            return ((Closed) obj).toString();
        }
        return "Value(" + obj + ')';
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        return hashCodeOf(this.value);
    }

    public final boolean equals(Object obj) {
        return equalsValue(this.value, obj);
    }

    public static int hashCodeOf(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    public static boolean equalsValue(Object obj, Object obj2) {
        // Only another Result instance can be equal. A raw unwrapped value never is, even when it
        // equals the wrapped value.
        return (obj2 instanceof Result) && Intrinsics.areEqual(obj, ((Result) obj2).getValue());
    }

    public static final class Companion {
        private Companion() {
        }

        public final <E> Object success(E e) {
            // box returns its argument, so success(x) gives back x itself, unlike the static
            // success below, which wraps x in a Result.
            return Result.box(e);
        }

        public final <E> Object failed() {
            return Result.box(Result.failed());
        }

        public final <E> Object failure(Throwable th) {
            return Result.box(new Closed(th));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Result success(Object obj) {
        return new Result(obj);
    }

    public static <T> Object box(Object obj) {
        return obj;
    }
}
