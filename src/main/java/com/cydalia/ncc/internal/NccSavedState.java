/*
 * Saved state for the Ncc layouts: it carries the superclass state plus a sparse array of child
 * view states. writeToParcel writes the superclass part and then the array. The parcel
 * constructor, which CREATOR calls, reads them back in that same order, so the two must stay in
 * step.
 */
package com.cydalia.ncc.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.NullChecks;

public final class NccSavedState extends View.BaseSavedState {
    public static final PrivateAccess PRIVATE_ACCESS = new PrivateAccess(null);
    public static final int EXTRA_STATE_COUNT = 8;
    public static final Parcelable.Creator<NccSavedState> CREATOR = new Parcelable.Creator<NccSavedState>() {
        @Override
        public NccSavedState createFromParcel(Parcel source) {
            NullChecks.checkNotNullParameter(source, "");
            return new NccSavedState(source);
        }

        @Override
        public NccSavedState[] newArray(int size) {
            return new NccSavedState[size];
        }
    };
    /**
     * Child states set by the owning layout; they stay null until setChildStates is called, and
     * the layouts skip restoring children when the array is null.
     */
    private SparseArray<Parcelable> childStates;

    public static final class PrivateAccess {
        private PrivateAccess() {
        }

        public /* synthetic */ PrivateAccess(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final SparseArray<Parcelable> getChildStates() {
        return this.childStates;
    }

    public final void setChildStates(SparseArray<Parcelable> sparseArray) {
        this.childStates = sparseArray;
    }

    public NccSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    /**
     * Builds the object from a parcel when CREATOR rebuilds a saved hierarchy.
     */
    public NccSavedState(Parcel parcel) {
        super(parcel);
        NullChecks.checkNotNullParameter(parcel, "");
        // Reads the array with this class's class loader so its Parcelable entries can be
        // recreated; the array must be read after the superclass part, as writeToParcel wrote it.
        this.childStates = parcel.readSparseArray(getClass().getClassLoader());
    }

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        NullChecks.checkNotNullParameter(out, "");
        // The superclass state is written first, which is the order the parcel constructor
        // expects.
        super.writeToParcel(out, flags);
        SparseArray<Parcelable> sparseArray = this.childStates;
        NullChecks.checkNotNull(sparseArray, "");
        out.writeSparseArray(sparseArray);
    }
}
