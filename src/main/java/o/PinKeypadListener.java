/*
 * Turns taps on an on-screen digit keypad into PIN entry, passing each digit to a KeypadController
 * while the text field shows one mask character per digit. The constructor registers this object
 * as the click and touch listener on the ten digit keys and the backspace key, finds the EditText
 * inside the given input field and blocks its keyboard input, then gets the controller from the
 * provider. Touch-down events trigger clicks, and onClick dispatches on the view tag. The
 * controller and the field length stay in step because each accepted digit adds one mask character
 * and each backspace removes one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.cc.SimpleNccInputField;

import shared.PinCode;

public final class PinKeypadListener implements View.OnClickListener, View.OnTouchListener {
    /**
     * Upper bound on mask characters in the field; onClick drops digits beyond it.
     */
    private final int maxLength;
    /**
     * Holds the entered digits; getState and getLength read from it.
     */
    private KeypadController controller;
    /**
     * Set by disableKeyboardInput to the last EditText found in the view tree; if none is found it
     * stays null, and each later access throws an uninitialized-property exception.
     */
    private EditText inputField;

    public PinKeypadListener(View view, SimpleNccInputField simpleNccInputField, KeypadProvider keypadProvider, int maxLength) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(simpleNccInputField, "");
        Intrinsics.checkNotNullParameter(keypadProvider, "");
        this.maxLength = maxLength;
        // Each key gets both listeners: onTouch turns a press into a click and onClick handles it.
        TextView textView = (TextView) view.findViewById(R.id.keyboard_key_1);
        textView.setOnClickListener(this);
        textView.setOnTouchListener(this);
        TextView textView2 = (TextView) view.findViewById(R.id.keyboard_key_2);
        textView2.setOnClickListener(this);
        textView2.setOnTouchListener(this);
        TextView textView3 = (TextView) view.findViewById(R.id.keyboard_key_3);
        textView3.setOnClickListener(this);
        textView3.setOnTouchListener(this);
        TextView textView4 = (TextView) view.findViewById(R.id.keyboard_key_4);
        textView4.setOnClickListener(this);
        textView4.setOnTouchListener(this);
        TextView textView5 = (TextView) view.findViewById(R.id.keyboard_key_5);
        textView5.setOnClickListener(this);
        textView5.setOnTouchListener(this);
        TextView textView6 = (TextView) view.findViewById(R.id.keyboard_key_6);
        textView6.setOnClickListener(this);
        textView6.setOnTouchListener(this);
        TextView textView7 = (TextView) view.findViewById(R.id.keyboard_key_7);
        textView7.setOnClickListener(this);
        textView7.setOnTouchListener(this);
        TextView textView8 = (TextView) view.findViewById(R.id.keyboard_key_8);
        textView8.setOnClickListener(this);
        textView8.setOnTouchListener(this);
        TextView textView9 = (TextView) view.findViewById(R.id.keyboard_key_9);
        textView9.setOnClickListener(this);
        textView9.setOnTouchListener(this);
        TextView textView10 = (TextView) view.findViewById(R.id.keyboard_key_0);
        textView10.setOnClickListener(this);
        textView10.setOnTouchListener(this);
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.keyboard_key_backspace);
        appCompatImageView.setOnClickListener(this);
        appCompatImageView.setOnTouchListener(this);
        // Must run before any key event, since onClick reads inputField and only this call sets
        // it.
        disableKeyboardInput(simpleNccInputField);
        KeypadController createController = keypadProvider.createController();
        Intrinsics.checkNotNullExpressionValue(createController, "");
        this.controller = createController;
    }

    /**
     * Walks the view tree depth-first; removing the key listener stops the system keyboard from
     * typing into the field, so its text changes only through onClick.
     */
    private final void disableKeyboardInput(View view) {
        EditText editText;
        EditText editText2;
        View childAt;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "");
                disableKeyboardInput(childAt);
            }
        } else if (view instanceof EditText) {
            EditText editText3 = (EditText) view;
            this.inputField = editText3;
            if (editText3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                editText2 = null;
                editText = editText2;
                editText.setKeyListener(null);
            }
            editText2 = editText3;
            editText = editText2;
            editText.setKeyListener(null);
        }
    }

    /**
     * The PIN comes from the controller, not the field, which holds only mask characters.
     */
    public final PinCode getState() {
        PinCode state = this.controller.getState();
        Intrinsics.checkNotNullExpressionValue(state, "");
        return state;
    }

    public final int getLength() {
        return this.controller.getLength();
    }

    @Override
    public void onClick(android.view.View view) {
        // Keys without a tag are ignored, and any tag other than the two handled below also
        // returns without effect.
        if ((view != null ? view.getTag() : null) == null) {
            return;
        }
        Object tag = view.getTag();
        if (!Intrinsics.areEqual(tag, "number_button")) {
            if (Intrinsics.areEqual(tag, "backspace_button")) {
                EditText text = this.inputField;
                if (text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    text = null;
                }
                CharSequence text2 = text.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "");
                // onEmptyInput is signalled whenever a key is pressed with an empty field, even
                // when that press then does nothing else.
                if (text2.length() == 0) {
                    this.controller.onEmptyInput();
                }
                EditText editText = this.inputField;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    editText = null;
                }
                int length = editText.getText().length();
                // Example: with three mask characters, length is 3; the controller drops its last
                // digit and delete(2, 3) leaves two.
                if (length > 0) {
                    this.controller.onBackspace();
                    EditText text3 = this.inputField;
                    if (text3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        text3 = null;
                    }
                    Editable text4 = text3.getText();
                    if (text4 != null) {
                        text4.delete(length - 1, length);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        EditText text5 = this.inputField;
        if (text5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            text5 = null;
        }
        CharSequence text6 = text5.getText();
        Intrinsics.checkNotNullExpressionValue(text6, "");
        if (text6.length() == 0) {
            this.controller.onEmptyInput();
        }
        Intrinsics.checkNotNull(view, "");
        // The key's label, trimmed, is the digit; it must be a single decimal digit.
        String digit = StringsKt.trim(((TextView) view).getText().toString()).toString();
        EditText editText2 = this.inputField;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            editText2 = null;
        }
        // Example with maxLength 4: at field length 3 the digit is accepted, at length 4 it is
        // ignored.
        if (editText2.getText().length() >= this.maxLength || digit.length() != 1 || !TextUtils.isDigitsOnly(digit)) {
            return;
        }
        this.controller.onDigit(digit);
        EditText editText3 = this.inputField;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            editText3 = null;
        }
        // The field only shows a mask character; the digit itself goes to the controller
        Editable text7 = editText3.getText();
        if (text7 != null) {
            text7.append((CharSequence) "*");
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = false;
        // Keys react on touch-down rather than on release
        if (!(motionEvent != null && motionEvent.getActionMasked() == 0)) {
            return false;
        }
        if (view != null) {
            view.performHapticFeedback(1);
        }
        // performClick runs onClick through the registered listener and returns true; returning
        // true consumes the down event so the view's own touch handling does not process the press
        // as well.
        if (view != null && view.performClick()) {
            handled = true;
        }
        return handled;
    }
}
