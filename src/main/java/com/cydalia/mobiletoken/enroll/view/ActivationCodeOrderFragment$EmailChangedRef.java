/*
 * Adapts the presenter's onEmailChanged method into a one-argument Kotlin function, so the email
 * field's error logic can pass each edited text to the presenter without knowing its type.
 */
package com.cydalia.mobiletoken.enroll.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import o.ActivationCodeOrderPresenter;

final /* synthetic */ class ActivationCodeOrderFragment$EmailChangedRef extends FunctionReferenceImpl implements Function1 {
    ActivationCodeOrderFragment$EmailChangedRef(Object activationCodeOrderPresenter) {
        super(1, activationCodeOrderPresenter, ActivationCodeOrderPresenter.class, "onEmailChanged", "onEmailChanged(Ljava/lang/String;)V", 0);
    }

    public final void onEmailChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        ((ActivationCodeOrderPresenter) this.receiver).onEmailChanged(str);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped argument is cast to String, and Unit is returned because Function1 requires
        // a result.
        onEmailChanged((String) obj);
        return Unit.INSTANCE;
    }
}
