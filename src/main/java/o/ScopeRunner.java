package o;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * Runs a suspending block in a new scope that shares the caller's context.
 */
public final class ScopeRunner {

    // Returns the block's result, or the suspension marker if the block suspended.
    public static <R> Object runScoped(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        // The scope takes the caller's context and resumes the caller's continuation when the
        // block completes.
        ScopeCoroutine<R> scopeCoroutineImpl = new ScopeCoroutine<>(continuation.getContext(), continuation);
        Object undispatchedResult = UndispatchedKt.startUndispatchedOrReturn(scopeCoroutineImpl, scopeCoroutineImpl, block);
        // Only a suspended result is reported to the probes; a value returned directly passes
        // through untouched.
        if (undispatchedResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return undispatchedResult;
    }
}
