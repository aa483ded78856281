/*
 * Two static helpers meant to be used as a pair. collectChildStates asks each direct child to save
 * its hierarchy into one new SparseArray, and restoreChildStates hands that array back to each
 * child. Android files view state under view ids, so restoring works only while the children and
 * their ids match those present when collecting.
 */
package o;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Saves and restores the states of a group's children into a container of the group's own, so that
 * children with equal ids in different groups keep their states apart.
 */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static SparseArray<Parcelable> collectChildStates(ViewGroup group) {
        SparseArray<Parcelable> states = new SparseArray<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.saveHierarchyState(states);
        }
        return states;
    }

    public static void restoreChildStates(ViewGroup group, SparseArray<Parcelable> states) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.restoreHierarchyState(states);
        }
    }
}
