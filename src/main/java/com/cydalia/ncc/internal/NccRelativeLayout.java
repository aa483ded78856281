/*
 * A RelativeLayout that stores its children's view state within its own saved state rather than
 * letting each child save under its id in the shared container. The dispatch overrides limit the
 * container to this layout. onSaveInstanceState and onRestoreInstanceState move the superclass
 * state and the child states together through an NccSavedState.
 */
package com.cydalia.ncc.internal;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import o.NullChecks;
import o.ViewStateHelper;

public class NccRelativeLayout extends RelativeLayout {
    public NccRelativeLayout(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        NullChecks.checkNotNullParameter(context, "");
    }

    /**
     * Saves only this layout into the container; its children are saved through
     * onSaveInstanceState.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        NullChecks.checkNotNullParameter(container, "");
        dispatchFreezeSelfOnly(container);
    }

    /**
     * Restores only this layout from the container, so the restore side matches the save side.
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
        // Anything other than an NccSavedState goes to the superclass as is.
        if (!(state instanceof NccSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        NccSavedState nccSavedState = (NccSavedState) state;
        // The superclass state is unwrapped and restored before the child states; a null child
        // array leaves the children untouched.
        super.onRestoreInstanceState(nccSavedState.getSuperState());
        SparseArray<Parcelable> childStates = nccSavedState.getChildStates();
        if (childStates != null) {
            ViewStateHelper.restoreChildStates(this, childStates);
        }
    }
}
