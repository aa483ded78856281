/*
 * Adapts the presenter's onUserIdChanged method into a one-argument Kotlin function, through which
 * the user id field's error logic sends each edited text to the presenter.
 */
package com.cydalia.mobiletoken.enroll.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import o.ActivationCodeOrderPresenter;

final /* synthetic */ class ActivationCodeOrderFragment$UserIdChangedRef extends FunctionReferenceImpl implements Function1 {
    ActivationCodeOrderFragment$UserIdChangedRef(Object activationCodeOrderPresenter) {
        super(1, activationCodeOrderPresenter, ActivationCodeOrderPresenter.class, "onUserIdChanged", "onUserIdChanged(Ljava/lang/String;)V", 0);
    }

    public final void onUserIdChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        ((ActivationCodeOrderPresenter) this.receiver).onUserIdChanged(str);
    }

    @Override
    public Object invoke(Object obj) {
        // The Object argument must be a non-null String, or else the cast or the null check
        // throws.
        onUserIdChanged((String) obj);
        return Unit.INSTANCE;
    }
}
