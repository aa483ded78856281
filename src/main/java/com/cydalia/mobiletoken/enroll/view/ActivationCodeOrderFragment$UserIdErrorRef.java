/*
 * Exposes the presenter's getUserIdInputError as a no-argument Kotlin function for the user id
 * field's error logic, which shows its result or clears the error when it is null.
 */
package com.cydalia.mobiletoken.enroll.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import o.ActivationCodeOrderPresenter;

final /* synthetic */ class ActivationCodeOrderFragment$UserIdErrorRef extends FunctionReferenceImpl implements Function0 {
    ActivationCodeOrderFragment$UserIdErrorRef(Object activationCodeOrderPresenter) {
        super(0, activationCodeOrderPresenter, ActivationCodeOrderPresenter.class, "getUserIdInputError", "getUserIdInputError()Lcom/cydalia/mobiletoken/enroll/presenter/ActivationCodeOrderPresenter$UserIdInputError;", 0);
    }

    public final ActivationCodeOrderPresenter.UserIdInputError getUserIdInputError() {
        return ((ActivationCodeOrderPresenter) this.receiver).getUserIdInputError();
    }

    @Override
    public Object invoke() {
        // Returns a UserIdInputError, which the error logic formats differently for its Empty and
        // Formatted kinds.
        return getUserIdInputError();
    }
}
