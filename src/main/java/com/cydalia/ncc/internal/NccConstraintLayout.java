/*
 * A ConstraintLayout that keeps its children's saved view state inside its own saved state, rather
 * than letting each child write into the shared container under its id. On save,
 * onSaveInstanceState wraps the superclass state and the gathered child states in an
 * NccSavedState. Restore unwraps the same object in reverse order.
 */
package com.cydalia.ncc.internal;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.NullChecks;
import o.ViewStateHelper;

public class NccConstraintLayout extends ConstraintLayout {
    public NccConstraintLayout(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        NullChecks.checkNotNullParameter(context, "");
    }

    /**
     * dispatchFreezeSelfOnly stores only this layout in the container and skips the children,
     * whose state goes through onSaveInstanceState instead.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        NullChecks.checkNotNullParameter(container, "");
        dispatchFreezeSelfOnly(container);
    }

    /**
     * Mirrors the save side: only this layout is looked up in the container, and the children are
     * restored later from the NccSavedState.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        NullChecks.checkNotNullParameter(container, "");
        dispatchThawSelfOnly(container);
    }

    @Override // android.view.View
    public Parcelable onSaveInstanceState() {
        NccSavedState nccSavedState = new NccSavedState(super.onSaveInstanceState());
        nccSavedState.setChildStates(ViewStateHelper.collectChildStates(this));
        return nccSavedState;
    }

    @Override // android.view.View
    public void onRestoreInstanceState(Parcelable state) {
        NullChecks.checkNotNullParameter(state, "");
        // Any state not built by this class goes straight to the superclass.
        if (!(state instanceof NccSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        NccSavedState nccSavedState = (NccSavedState) state;
        // The superclass state is applied before the child states, and a null child array is
        // skipped.
        super.onRestoreInstanceState(nccSavedState.getSuperState());
        SparseArray<Parcelable> childStates = nccSavedState.getChildStates();
        if (childStates != null) {
            ViewStateHelper.restoreChildStates(this, childStates);
        }
    }
}
