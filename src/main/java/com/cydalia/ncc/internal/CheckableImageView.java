/*
 * An image view that holds a checked flag and shows it as the platform checked drawable state, so
 * state-list drawables can react to it. A click flips the flag before any listener set through
 * setOnClickListener runs, and toggle, setChecked and isChecked all share the one checked field.
 */
package com.cydalia.ncc.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.NullChecks;

public final class CheckableImageView extends AppCompatImageView implements Checkable {
    public static final PrivateAccess PRIVATE_ACCESS = new PrivateAccess(null);
    public static final int EXTRA_STATE_COUNT = 8;
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "");
    }

    public static final class PrivateAccess {
        private PrivateAccess() {
        }

        public /* synthetic */ PrivateAccess(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override // androidx.appcompat.widget.AppCompatImageView, android.view.View
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one more slot than the caller needs, so that mergeDrawableStates has room to
        // add state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        NullChecks.checkNotNull(drawableState);
        return drawableState;
    }

    @Override // android.widget.Checkable
    public void toggle() {
        setChecked(!this.checked);
    }

    @Override // android.widget.Checkable
    public boolean isChecked() {
        return this.checked;
    }

    @Override // android.widget.Checkable
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Rebuilds the drawable state through onCreateDrawableState so the drawable shows the new
        // value; the early return above skips this when the value is unchanged.
        refreshDrawableState();
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener listener) {
        if (listener == null) {
            super.setOnClickListener(null);
        } else {
            // For an unchecked view, a click sets checked to true first and then calls the
            // listener, which already sees isChecked() as true; a null listener removes the
            // wrapper, so clicks stop toggling.
            super.setOnClickListener(view -> toggleAndNotify(this, listener, view));
        }
    }

    // Toggles the checked state before forwarding the click to the listener.
    private static void toggleAndNotify(CheckableImageView checkableImageView, View.OnClickListener onClickListener, View view) {
        checkableImageView.toggle();
        onClickListener.onClick(view);
    }
}
