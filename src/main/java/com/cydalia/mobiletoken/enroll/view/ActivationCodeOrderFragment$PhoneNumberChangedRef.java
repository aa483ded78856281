/*
 * Adapts the presenter's onPhoneNumberChanged method into a one-argument Kotlin function, through
 * which the phone number field's error logic forwards each edited text to the presenter.
 */
package com.cydalia.mobiletoken.enroll.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import o.ActivationCodeOrderPresenter;

final /* synthetic */ class ActivationCodeOrderFragment$PhoneNumberChangedRef extends FunctionReferenceImpl implements Function1 {
    ActivationCodeOrderFragment$PhoneNumberChangedRef(Object activationCodeOrderPresenter) {
        super(1, activationCodeOrderPresenter, ActivationCodeOrderPresenter.class, "onPhoneNumberChanged", "onPhoneNumberChanged(Ljava/lang/String;)V", 0);
    }

    /**
     * A null text throws here, before it reaches the presenter.
     */
    public final void onPhoneNumberChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        ((ActivationCodeOrderPresenter) this.receiver).onPhoneNumberChanged(str);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String, and Unit is returned to satisfy Function1.
        onPhoneNumberChanged((String) obj);
        return Unit.INSTANCE;
    }
}
