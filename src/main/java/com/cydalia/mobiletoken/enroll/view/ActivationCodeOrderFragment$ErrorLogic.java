/*
 * Links an NccInputField to the presenter. Each time the field asks for its error state, the
 * field's current text goes to the presenter first, and then the presenter's resulting error
 * becomes a localized message or an empty state. Handing over the text before reading the error
 * keeps the error in step with what was just typed.
 */
package com.cydalia.mobiletoken.enroll.view;

import com.cydalia.ncc.NccInputField;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import o.ActivationCodeOrderPresenter;

public final class ActivationCodeOrderFragment$ErrorLogic implements NccInputField.ErrorProvider {
    final Function0<ActivationCodeOrderPresenter.InputError> errorProvider;
    final ActivationCodeOrderFragment fragment;
    final Function1<String, Unit> valueChanged;

    ActivationCodeOrderFragment$ErrorLogic(Function1<? super String, Unit> function1, Function0<? extends ActivationCodeOrderPresenter.InputError> function0, ActivationCodeOrderFragment activationCodeOrderFragment) {
        this.valueChanged = (Function1<String, Unit>) function1;
        this.errorProvider = (Function0<ActivationCodeOrderPresenter.InputError>) function0;
        this.fragment = activationCodeOrderFragment;
    }

    @NotNull
    @Override
    public NccInputField.ErrorState getErrorState(@NotNull NccInputField nccInputField) {
        String str;
        Intrinsics.checkNotNullParameter(nccInputField, "");
        this.valueChanged.invoke(nccInputField.getTextString());
        ActivationCodeOrderPresenter.InputError invoke = this.errorProvider.invoke();
        // Contact-information errors and the empty user id error need only their message resource.
        // The Formatted user id error also carries two integers that are filled into its message.
        if ((invoke instanceof ActivationCodeOrderPresenter.ContactInformationInputError) || Intrinsics.areEqual(invoke, ActivationCodeOrderPresenter.UserIdInputError.Empty.EMPTY)) {
            str = this.fragment.requireContext().getString(invoke.getMessageRes());
        } else if (invoke instanceof ActivationCodeOrderPresenter.UserIdInputError.Formatted) {
            ActivationCodeOrderPresenter.UserIdInputError.Formatted formatted = (ActivationCodeOrderPresenter.UserIdInputError.Formatted) invoke;
            str = this.fragment.requireContext().getString(formatted.getMessageRes(), Integer.valueOf(formatted.getArg1()), Integer.valueOf(formatted.getArg2()));
        } else if (invoke == null) {
            str = null;
        } else {
            // Any other InputError subtype has no branch and throws, so each new subtype needs a
            // branch here.
            throw new NoWhenBranchMatchedException();
        }
        // A null message clears the field's error instead of showing text.
        if (str != null) {
            return NccInputField.ErrorState.Companion.error((CharSequence) str);
        }
        return NccInputField.ErrorState.Companion.empty();
    }
}
