/*
 * Exposes the presenter's getPhoneNumberInputError as a no-argument Kotlin function. The phone
 * number field's error logic calls it on each check to read the current validation error.
 */
package com.cydalia.mobiletoken.enroll.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import o.ActivationCodeOrderPresenter;

final /* synthetic */ class ActivationCodeOrderFragment$PhoneNumberErrorRef extends FunctionReferenceImpl implements Function0 {
    ActivationCodeOrderFragment$PhoneNumberErrorRef(Object activationCodeOrderPresenter) {
        super(0, activationCodeOrderPresenter, ActivationCodeOrderPresenter.class, "getPhoneNumberInputError", "getPhoneNumberInputError()Lcom/cydalia/mobiletoken/enroll/presenter/ActivationCodeOrderPresenter$ContactInformationInputError;", 0);
    }

    public final ActivationCodeOrderPresenter.ContactInformationInputError getPhoneNumberInputError() {
        return ((ActivationCodeOrderPresenter) this.receiver).getPhoneNumberInputError();
    }

    @Override
    public Object invoke() {
        // Passes the result through unchanged. Null means the phone number currently has no error.
        return getPhoneNumberInputError();
    }
}
