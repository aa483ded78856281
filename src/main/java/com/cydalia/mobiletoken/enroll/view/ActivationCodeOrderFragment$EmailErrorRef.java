/*
 * Wraps the presenter's getEmailInputError as a no-argument Kotlin function, so the email field's
 * error logic can read the current validation error each time it checks the field.
 */
package com.cydalia.mobiletoken.enroll.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import o.ActivationCodeOrderPresenter;

final /* synthetic */ class ActivationCodeOrderFragment$EmailErrorRef extends FunctionReferenceImpl implements Function0 {
    ActivationCodeOrderFragment$EmailErrorRef(Object activationCodeOrderPresenter) {
        super(0, activationCodeOrderPresenter, ActivationCodeOrderPresenter.class, "getEmailInputError", "getEmailInputError()Lcom/cydalia/mobiletoken/enroll/presenter/ActivationCodeOrderPresenter$ContactInformationInputError;", 0);
    }

    public final ActivationCodeOrderPresenter.ContactInformationInputError getEmailInputError() {
        return ((ActivationCodeOrderPresenter) this.receiver).getEmailInputError();
    }

    @Override
    public Object invoke() {
        // Returns the presenter's error as it is. A null result means the email currently has no
        // error.
        return getEmailInputError();
    }
}
