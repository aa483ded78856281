/*
 * PIN entry widget made of an input field, an on-screen keypad and a next button. Every
 * constructor runs setUpViews, which inflates the layout, builds a PinKeypadListener over the
 * keypad and field, and sets the field's maximum input length to 8. It also keeps the next button
 * enabled only while the helper reports 4 to 8 digits. Focus on the input shows or hides the
 * keypad with a short fade. Pressing next passes the helper's current PinCode to the listener set
 * by setOnNextClickListener. The secure factory must be present before setUpViews runs, because
 * the helper is built from it inside the constructor.
 */
package com.cydalia.mobiletoken.cc;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import common.AccessibilityHelper;
import shared.CommonPinInputViewBinding;
import o.BasePinInputView;
import shared.PinCode;
import o.PinKeypadListener;
import o.SecureFactory;

public final class CommonPinInputView extends BasePinInputView {
    private CommonPinInputViewBinding binding;
    @Inject
    public SecureFactory secureFactory;
    private Function1<? super PinCode, Unit> onNextClickListener;
    private PinKeypadListener pinInputHelper;

    /**
     * Throws IllegalArgumentException if called before setUpViews has inflated the layout.
     */
    private final CommonPinInputViewBinding getBinding() {
        CommonPinInputViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * setUpViews calls this during construction, so the injected factory must already be set by
     * then. Otherwise Kotlin's uninitialized-property exception is thrown, and the trailing return
     * is never reached.
     */
    public final SecureFactory getSecureFactory() {
        SecureFactory factory = this.secureFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setSecureFactory(SecureFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        this.secureFactory = factory;
    }

    public final Function1<PinCode, Unit> getOnNextClickListener() {
        return (Function1<PinCode, Unit>) this.onNextClickListener;
    }

    public final void setOnNextClickListener(Function1<? super PinCode, Unit> listener) {
        this.onNextClickListener = listener;
    }

    public final void setNextButtonText(CharSequence charSequence) {
        getBinding().nextButton.setText(charSequence);
    }

    public final void setNextButtonEnabled(boolean enabled) {
        getBinding().nextButton.setEnabled(enabled);
    }

    /** True while the field holds at least one typed digit. */
    public final boolean hasInput() {
        return getBinding().pinInputField.getTextLength() > 0;
    }

    public final void setContentDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        getBinding().pinInputField.setContentDescription(str);
    }

    public final void setPinVisible(boolean z) {
        // The 200 ms fade targets only the keypad layout. It is registered before the visibility
        // change so that TransitionManager animates that change.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new Fade());
        transitionSet.setDuration(200L);
        transitionSet.addTarget((View) getBinding().keypad.keyboardLayout);
        TransitionManager.beginDelayedTransition(this, transitionSet);
        // Showing prepares the field first and then reveals the keypad. Hiding sets the keypad
        // GONE and tells the field through onKeypadHidden.
        if (z) {
            prepareInputField();
            getBinding().keypad.keyboardLayout.setVisibility(0);
            return;
        }
        getBinding().keypad.keyboardLayout.setVisibility(8);
        getBinding().pinInputField.onKeypadHidden();
    }

    private final void prepareInputField() {
        AccessibilityHelper accessibilityChecker = AccessibilityHelper.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // With accessibility enabled, the field is not told that the keypad is shown, though
        // setPinVisible still makes the keypad visible.
        if (!accessibilityChecker.isAccessibilityEnabled(context)) {
            getBinding().pinInputField.onKeypadShown();
        }
    }

    public final boolean isPinVisible() {
        LinearLayout linearLayout = getBinding().keypad.keyboardLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "");
        // True only when the keypad layout is VISIBLE (0); INVISIBLE or GONE both give false.
        return ((View) linearLayout).getVisibility() == 0;
    }

    public final void clearPin() {
        // Empties the text of the underlying input view.
        getBinding().pinInputField.getInput().setText("");
    }

    public CommonPinInputView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        setUpViews();
    }

    public CommonPinInputView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        setUpViews();
    }

    public CommonPinInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        setUpViews();
    }

    private final void setUpViews() {
        this.binding = CommonPinInputViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        LinearLayout linearLayout = getBinding().keypad.keyboardLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "");
        View view = linearLayout;
        SimpleNccInputField simpleNccInputField = getBinding().pinInputField;
        Intrinsics.checkNotNullExpressionValue(simpleNccInputField, "");
        // The helper must be assigned here, because the text watcher and getPinCode read it and
        // throw if it is still null.
        this.pinInputHelper = new PinKeypadListener(view, simpleNccInputField, getSecureFactory(), 8);
        // Starts disabled while the field is empty; the text watcher below enables it once enough
        // digits are entered.
        getBinding().nextButton.setEnabled(false);
        getBinding().nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                CommonPinInputView.onNextClicked(CommonPinInputView.this, view2);
            }
        });
        getBinding().pinInputField.setMaxInputLength(8);
        getBinding().pinInputField.addTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                boolean z = true;
                Intrinsics.checkNotNullParameter(editable, "");
                PinKeypadListener helper = CommonPinInputView.this.pinInputHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    helper = null;
                }
                // The next button is enabled only for an input length between 4 and 8
                int inputLength = helper.getLength();
                if (inputLength < 4 || inputLength > 8) {
                    z = false;
                }
                CommonPinInputView.this.getBinding().nextButton.setEnabled(z);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "");
            }
        });
        // Gaining focus shows the keypad and losing focus hides it, so the keypad follows the
        // input's focus.
        getBinding().pinInputField.getInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view2, boolean z) {
                CommonPinInputView.onFocusChanged(CommonPinInputView.this, view2, z);
            }
        });
    }

    /**
     * With no listener set, the click does nothing; otherwise the helper's current PinCode is
     * passed to the listener.
     */
    private static final void onNextClicked(CommonPinInputView commonPinInputView, View view) {
        Function1<? super PinCode, Unit> listener = commonPinInputView.onNextClickListener;
        if (listener != null) {
            listener.invoke(commonPinInputView.getPinCode());
        }
    }

    private static final void onFocusChanged(CommonPinInputView commonPinInputView, View view, boolean z) {
        if (z) {
            commonPinInputView.setPinVisible(true);
        } else {
            commonPinInputView.setPinVisible(false);
        }
    }

    /**
     * Returns the helper's state, and throws the uninitialized-property exception if setUpViews
     * has not run.
     */
    private final PinCode getPinCode() {
        PinKeypadListener helper = this.pinInputHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            helper = null;
        }
        return helper.getState();
    }
}
