/*
 * Static versions of kotlin.Result's operations that work on the unboxed representation.
 * constructor_impl returns the value unchanged, a failure is recognised by being a Result.Failure,
 * and createFailure builds one through ResultKt. Any value that is not a Failure, null included,
 * counts as a success.
 */
package o;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * The members of kotlin.Result that Kotlin compiles under mangled names (constructor-impl,
 * isFailure-impl, ...), callable from Java. A result is the value itself on success and a
 * kotlin.Result.Failure on failure, so what these build can be handed to Continuation.resumeWith.
 */
public final class ResultBox {
    public static final Companion Companion = new Companion();

    private ResultBox() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof Result.Failure;
    }

    public static boolean isSuccess_impl(Object value) {
        return !(value instanceof Result.Failure);
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        // Every success gives null here, including a success whose value is null.
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
