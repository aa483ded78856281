/*
 * A LinearLayout whose children's view state is saved inside the layout's own state, not by their
 * ids in the shared container. Container dispatch is limited to the layout itself.
 * onSaveInstanceState bundles the superclass state with the collected child states into an
 * NccSavedState, and onRestoreInstanceState reverses that.
 */
package com.cydalia.ncc.internal;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

import o.NullChecks;
import o.ViewStateHelper;

public class NccLinearLayout extends LinearLayout {
    public NccLinearLayout(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter(context, "");
    }

    /**
     * Only this layout enters the container; child state is gathered in onSaveInstanceState
     * instead.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        NullChecks.checkNotNullParameter(container, "");
        dispatchFreezeSelfOnly(container);
    }

    /**
     * Only this layout is read back from the container, so child views are not matched by id here.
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
        // States of other types are passed to the superclass untouched.
        if (!(state instanceof NccSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        NccSavedState nccSavedState = (NccSavedState) state;
        // The superclass state goes back first, then the child array, which is skipped when it is
        // null.
        super.onRestoreInstanceState(nccSavedState.getSuperState());
        SparseArray<Parcelable> childStates = nccSavedState.getChildStates();
        if (childStates != null) {
            ViewStateHelper.restoreChildStates(this, childStates);
        }
    }
}
