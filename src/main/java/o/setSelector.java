/*
 * Wraps primitive arrays in typed iterator objects. Each overload first rejects a null array
 * through Kotlin's parameter null check, then builds a wrapper around the given array and casts it
 * to the overload's return type.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class setSelector {
    public static final access201 iterator(int[] arr) {
        Intrinsics.checkNotNullParameter(arr, "");
        return (access201) new DropDownListViewApi21Impl(arr);
    }

    public static final access601 iterator(long[] arr) {
        Intrinsics.checkNotNullParameter(arr, "");
        return (access601) new DropDownListViewApi33Impl(arr);
    }

    public static final access1201 iterator(float[] arr) {
        Intrinsics.checkNotNullParameter(arr, "");
        return (access1201) new setListSelectionHidden(arr);
    }

    public static final setTextLocales iterator(double[] arr) {
        Intrinsics.checkNotNullParameter(arr, "");
        return (setTextLocales) new isFocused(arr);
    }
}
