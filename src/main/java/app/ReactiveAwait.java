/*
 * Suspends a coroutine until a reactive source signals, turning observer callbacks into
 * continuation resumes. Each await wraps the caller's continuation in a cancellable state and
 * subscribes an observer that resumes it with a value or a failure. Cancelling the coroutine
 * disposes the subscription. The method then returns either the suspension marker or a result that
 * was already available. awaitOne reduces a multi-item stream to one value according to its
 * AwaitMode.
 */
package app;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ReactiveAwait {
    public static final Object awaitComplete(CompletionSource completionSource, ResumableContinuation<? super UnitValue> continuation) {
        // Wrapping the intercepted continuation makes callbacks resume it through the coroutine's
        // dispatcher.
        CancellableContinuationState state = new CancellableContinuationState(IntrinsicsKt.intercepted(continuation), 1);
        // Done before subscribing, because subscribe may call onSubscribe at once and register a
        // cancellation handler.
        state.initCancellability();
        final CancellableResumableContinuation cancellable = state;
        completionSource.subscribe(new CompletionObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                // Cancelling the waiting coroutine disposes the upstream subscription.
                ReactiveAwait.disposeOnCancellation(cancellable, disposable);
            }

            @Override
            public void onComplete() {
                ResumableContinuation resumable = cancellable;
                Outcome.Companion companion = Outcome.Companion;
                resumable.resumeWith(Outcome.constructor_impl(UnitValue.INSTANCE));
            }

            @Override
            public void onError(Throwable error) {
                ResumableContinuation resumable = cancellable;
                Outcome.Companion companion = Outcome.Companion;
                // The error becomes a failure outcome, so the suspended caller sees it thrown on
                // resume.
                resumable.resumeWith(Outcome.constructor_impl(OutcomeFailures.createFailure(error)));
            }
        });
        // COROUTINE_SUSPENDED means no callback has resumed the state yet; anything else means the
        // source signalled during subscribe.
        Object result = state.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // The debug probe is told only about a real suspension.
            CoroutineDebugProbes.probeCoroutineSuspended(continuation);
        }
        // Any result that did not suspend is reported as UnitValue.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitValue.INSTANCE;
    }

    public static final <T> Object awaitSuccess(SingleValueSource<T> singleValueSource, ResumableContinuation<? super T> continuation) {
        CancellableContinuationState state = new CancellableContinuationState(IntrinsicsKt.intercepted(continuation), 1);
        state.initCancellability();
        final CancellableResumableContinuation cancellable = state;
        singleValueSource.subscribe(new SingleValueObserver<T>() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                ReactiveAwait.disposeOnCancellation(cancellable, disposable);
            }

            @Override
            public void onSuccess(T t) {
                ResumableContinuation resumable = cancellable;
                Outcome.Companion companion = Outcome.Companion;
                resumable.resumeWith(Outcome.constructor_impl(t));
            }

            @Override
            public void onError(Throwable error) {
                ResumableContinuation resumable = cancellable;
                Outcome.Companion companion = Outcome.Companion;
                resumable.resumeWith(Outcome.constructor_impl(OutcomeFailures.createFailure(error)));
            }
        });
        Object result = state.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            CoroutineDebugProbes.probeCoroutineSuspended(continuation);
        }
        // The raw result is returned, so a value delivered during subscribe comes back directly.
        return result;
    }

    public static final <T> Object awaitFirstOrNull(StreamSource<T> streamSource, ResumableContinuation<? super T> continuation) {
        // Mask 2 marks the default value as omitted, so an empty stream resumes with null.
        return awaitOne$default(streamSource, AwaitMode.FIRST_OR_DEFAULT, null, continuation, 2, null);
    }

    /**
     * The cancellation cause is ignored; only the disposal matters.
     */
    private static final UnitValue onCancelled(DisposableResource disposable, Throwable error) {
        disposable.dispose();
        return UnitValue.INSTANCE;
    }

    public static final void disposeOnCancellation(CancellableResumableContinuation<?> cancellable, final DisposableResource disposable) {
        cancellable.invokeOnCancellation(error -> onCancelled(disposable, error));
    }

    private static final <T> Object awaitOne(StreamSource<T> streamSource, final AwaitMode mode, final T defaultValue, ResumableContinuation<? super T> continuation) {
        CancellableContinuationState state = new CancellableContinuationState(IntrinsicsKt.intercepted(continuation), 1);
        state.initCancellability();
        final CancellableResumableContinuation cancellable = state;
        streamSource.subscribe(new StreamObserver<T>() {
            // subscription is kept so onNext can dispose it. hasValue tells "no item" apart from a
            // null item, and value holds the latest item for LAST and SINGLE.
            private DisposableResource subscription;
            private boolean hasValue;
            private T value;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                this.subscription = disposable;
                cancellable.invokeOnCancellation(new ReactiveAwait$awaitOne$disposeOnCancel(disposable));
            }

            @Override
            public void onNext(T item) {
                switch (mode) {
                    case LAST:
                    case SINGLE:
                        // LAST just overwrites, so a, b, c yields c at completion. A second item
                        // under SINGLE fails with IllegalArgumentException ("More than one onNext
                        // value for SINGLE") and stops the stream.
                        if (mode == AwaitMode.SINGLE && this.hasValue) {
                            // The isActive check keeps a cancelled or already-resumed continuation
                            // from being resumed again.
                            if (cancellable.isActive()) {
                                ResumableContinuation resumable = cancellable;
                                Object failure = OutcomeFailures.createFailure((Throwable) new IllegalArgumentException("More than one onNext value for " + String.valueOf(mode)));
                                Outcome.Companion companion = Outcome.Companion;
                                resumable.resumeWith(Outcome.constructor_impl(failure));
                            }
                            DisposableResource disposable = this.subscription;
                            if (disposable != null) {
                                disposable.dispose();
                                return;
                            } else {
                                // subscription is null only when onNext arrives before
                                // onSubscribe, which is reported as an uninitialized property.
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                        }
                        this.value = item;
                        this.hasValue = true;
                        return;
                    case FIRST:
                    case FIRST_OR_DEFAULT:
                        // Items that arrive after the first one, before disposal takes effect, are
                        // ignored.
                        if (this.hasValue) {
                            return;
                        }
                        this.hasValue = true;
                        ResumableContinuation resumable = cancellable;
                        Outcome.Companion companion = Outcome.Companion;
                        // The caller is resumed before the subscription is disposed.
                        resumable.resumeWith(Outcome.constructor_impl(item));
                        DisposableResource disposable = this.subscription;
                        if (disposable != null) {
                            disposable.dispose();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            throw null;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            @Override
            public void onComplete() {
                // FIRST modes also set hasValue after resuming in onNext; the isActive guard keeps
                // completion from resuming them a second time.
                if (this.hasValue) {
                    if (cancellable.isActive()) {
                        ResumableContinuation resumable = cancellable;
                        Outcome.Companion companion = Outcome.Companion;
                        resumable.resumeWith(Outcome.constructor_impl(this.value));
                        return;
                    }
                    return;
                }
                // An empty stream under FIRST_OR_DEFAULT resumes with defaultValue, which is null
                // when the call comes from awaitFirstOrNull.
                if (mode == AwaitMode.FIRST_OR_DEFAULT) {
                    ResumableContinuation resumable = cancellable;
                    Outcome.Companion companion = Outcome.Companion;
                    resumable.resumeWith(Outcome.constructor_impl(defaultValue));
                } else if (cancellable.isActive()) {
                    ResumableContinuation resumable = cancellable;
                    // The other modes fail on an empty stream; for example LAST gives "No value
                    // received via onNext for LAST".
                    Object failure = OutcomeFailures.createFailure((Throwable) new NoSuchElementException("No value received via onNext for " + String.valueOf(mode)));
                    Outcome.Companion companion = Outcome.Companion;
                    resumable.resumeWith(Outcome.constructor_impl(failure));
                }
            }

            @Override
            public void onError(Throwable error) {
                ResumableContinuation resumable = cancellable;
                Outcome.Companion companion = Outcome.Companion;
                resumable.resumeWith(Outcome.constructor_impl(OutcomeFailures.createFailure(error)));
            }
        });
        Object result = state.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            CoroutineDebugProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    static Object awaitOne$default(StreamSource streamSource, AwaitMode mode, Object defaultValue, ResumableContinuation continuation, int mask, Object defaultMarker) {
        // Bit 2 of mask means the caller left out defaultValue, so null replaces it; defaultMarker
        // is unused.
        return awaitOne(streamSource, mode, (mask & 2) != 0 ? null : defaultValue, continuation);
    }
}
