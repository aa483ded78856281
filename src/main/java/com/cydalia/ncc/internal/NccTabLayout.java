/*
 * A material TabLayout that keeps its children's view state inside its own saved state, not as
 * separate container entries keyed by child id. The dispatch overrides handle only the tab layout
 * itself. onSaveInstanceState wraps the superclass state and the collected child states in an
 * NccSavedState, and onRestoreInstanceState takes them apart in the same order.
 */
package com.cydalia.ncc.internal;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.google.android.material.tabs.TabLayout;

import o.NullChecks;
import o.ViewStateHelper;

public class NccTabLayout extends TabLayout {
    public NccTabLayout(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter(context, "");
    }

    /**
     * Freezes just this view; its children are saved inside the NccSavedState instead.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        NullChecks.checkNotNullParameter(container, "");
        dispatchFreezeSelfOnly(container);
    }

    /**
     * Thaws just this view, matching the save side, so its children are restored from the
     * NccSavedState.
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
        // A state this class did not produce is handed straight to the superclass.
        if (!(state instanceof NccSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        NccSavedState nccSavedState = (NccSavedState) state;
        // Restores the TabLayout's own state before the children's, and skips the children when no
        // child array was saved.
        super.onRestoreInstanceState(nccSavedState.getSuperState());
        SparseArray<Parcelable> childStates = nccSavedState.getChildStates();
        if (childStates != null) {
            ViewStateHelper.restoreChildStates(this, childStates);
        }
    }
}
