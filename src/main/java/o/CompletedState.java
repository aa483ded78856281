/*
 * Records the final state of a resumed continuation: its result, an optional cancel handler, an
 * optional onCancellation callback, an idempotent-resume token and the cause it was cancelled
 * with. A non-null cancel cause marks the state as cancelled, and invokeHandlers then runs both
 * callbacks through the given continuation. Instances behave as value objects: equality and
 * hashing cover all five fields, and the copy helpers build a new state instead of changing one.
 */
package o;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class CompletedState<R> {
    public final R result;
    public final CancelCallback cancelHandler;
    public final Function3<Throwable, R, ExecutionContext, Unit> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedState(R result, CancelCallback cancelHandler, Function3<? super Throwable, ? super R, ? super ExecutionContext, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = (Function3<Throwable, R, ExecutionContext, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Default-argument constructor: bits 2, 4, 8 and 16 of mask replace cancelHandler,
     * onCancellation, idempotentResume and cancelCause with null. Bit 1 is not tested, so result
     * is always taken as passed. For example, mask 30 keeps only the result. The marker argument
     * is ignored.
     */
    public CompletedState(Object result, CancelCallback cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, DefaultConstructorMarker marker) {
        this((R) result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
    }

    public final boolean isCancelled() {
        return this.cancelCause != null;
    }

    /**
     * Runs the cancel handler first, then onCancellation with the stored result. Each runs only if
     * it is set, and both receive the same cause.
     */
    public final void invokeHandlers(ResumableContinuation<?> continuation, Throwable cause) {
        CancelCallback handler = this.cancelHandler;
        if (handler != null) {
            continuation.callCancelHandler(handler, cause);
        }
        Function3<Throwable, R, ExecutionContext, Unit> cancellation = this.onCancellation;
        if (cancellation != null) {
            continuation.callOnCancellation(cancellation, cause, this.result);
        }
    }

    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    /**
     * Folds the five field hashes in declaration order with multiplier 31, using 0 for a null
     * field, so states that are equal under equals give equal hashes.
     */
    public int hashCode() {
        R value = this.result;
        int causeHash = 0;
        int resultHash = value == null ? 0 : value.hashCode();
        CancelCallback handler = this.cancelHandler;
        int handlerHash = handler == null ? 0 : handler.hashCode();
        Function3<Throwable, R, ExecutionContext, Unit> cancellation = this.onCancellation;
        int cancellationHash = cancellation == null ? 0 : cancellation.hashCode();
        Object resume = this.idempotentResume;
        int resumeHash = resume == null ? 0 : resume.hashCode();
        Throwable cause = this.cancelCause;
        if (cause != null) {
            causeHash = cause.hashCode();
        }
        return (((((((resultHash * 31) + handlerHash) * 31) + cancellationHash) * 31) + resumeHash) * 31) + causeHash;
    }

    /**
     * Compares all five fields with EqualityUtils.areEqual; an object of another type, including
     * null, is never equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedState)) {
            return false;
        }
        CompletedState state = (CompletedState) other;
        return EqualityUtils.areEqual(this.result, state.result) && EqualityUtils.areEqual(this.cancelHandler, state.cancelHandler) && EqualityUtils.areEqual(this.onCancellation, state.onCancellation) && EqualityUtils.areEqual(this.idempotentResume, state.idempotentResume) && EqualityUtils.areEqual(this.cancelCause, state.cancelCause);
    }

    public final CompletedState<R> copy(R result, CancelCallback cancelHandler, Function3<? super Throwable, ? super R, ? super ExecutionContext, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        return new CompletedState<>(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    /**
     * Each set bit in mask makes the copy take that field from state rather than from the
     * argument: 1 result, 2 cancelHandler, 4 onCancellation, 8 idempotentResume, 16 cancelCause.
     * For example, mask 15 with a new cause copies the first four fields and yields a cancelled
     * version of state. The last argument is ignored.
     */
    public static CompletedState copy$default(CompletedState state, Object result, CancelCallback cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object unused) {
        if ((mask & 1) != 0) {
            result = state.result;
        }
        if ((mask & 2) != 0) {
            cancelHandler = state.cancelHandler;
        }
        if ((mask & 4) != 0) {
            onCancellation = state.onCancellation;
        }
        if ((mask & 8) != 0) {
            idempotentResume = state.idempotentResume;
        }
        if ((mask & 16) != 0) {
            cancelCause = state.cancelCause;
        }
        return state.copy(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }
}
