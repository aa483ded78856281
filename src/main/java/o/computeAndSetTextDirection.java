/*
 * Helpers that create or start Kotlin coroutines from suspend blocks, with or without a receiver.
 * Each one creates an unintercepted coroutine through IntrinsicsKt and then intercepts it. The
 * create methods wrap the intercepted continuation, together with the COROUTINE_SUSPENDED marker,
 * in AppCompatToggleButtonInspectionCompanion. startCoroutine resumes the intercepted continuation
 * at once, which begins running the block.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class computeAndSetTextDirection {
    public static final <T> Continuation<Unit> createCoroutine(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        // A null block or completion fails here, before any coroutine is created.
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(completion, "");
        return (Continuation) new AppCompatToggleButtonInspectionCompanion<>(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    public static final <R, T> Continuation<Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(completion, "");
        return (Continuation) new AppCompatToggleButtonInspectionCompanion<>(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(completion, "");
        Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        AppCompatSpinnerDialogPopup.ICustomTabsCallback companion = AppCompatSpinnerDialogPopup.ICustomTabsCallback;
        // Resuming with Unit starts the block's body; its eventual result goes to completion.
        intercepted.resumeWith(AppCompatSpinnerDialogPopup.constructor_impl(Unit.INSTANCE));
    }
}
