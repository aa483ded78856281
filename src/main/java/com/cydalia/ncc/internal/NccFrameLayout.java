/*
 * A FrameLayout that saves and restores its children's view state as part of its own saved state,
 * not as separate container entries keyed by child id. The container dispatch methods handle only
 * the layout itself. onSaveInstanceState packs the superclass state and the collected child states
 * into an NccSavedState, and onRestoreInstanceState unpacks them.
 */
package com.cydalia.ncc.internal;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import o.NullChecks;
import o.ViewStateHelper;

public class NccFrameLayout extends FrameLayout {
    public NccFrameLayout(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        NullChecks.checkNotNullParameter(context, "");
    }

    /**
     * Freezes only this view; children are left out here because their state is saved inside
     * NccSavedState.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        NullChecks.checkNotNullParameter(container, "");
        dispatchFreezeSelfOnly(container);
    }

    /**
     * Thaws only this view, matching the save side, so children get their state from
     * onRestoreInstanceState.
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
        // A plain superclass state, with no child array, is handed over unchanged.
        if (!(state instanceof NccSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        NccSavedState nccSavedState = (NccSavedState) state;
        // Restores the superclass part first and then passes any non-null child states to the
        // children.
        super.onRestoreInstanceState(nccSavedState.getSuperState());
        SparseArray<Parcelable> childStates = nccSavedState.getChildStates();
        if (childStates != null) {
            ViewStateHelper.restoreChildStates(this, childStates);
        }
    }
}
