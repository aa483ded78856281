/*
 * Builds flows that drop an emission equivalent to the previous one, comparing either whole values
 * or keys picked by a selector. Every overload goes through distinctImpl. It reuses an existing
 * DistinctDataFlow when that flow's selector and comparator are the very same objects, so stacking
 * identical calls does not stack wrappers.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

final class DistinctFlows {
    /**
     * These are shared single instances because reuse in distinctImpl compares by reference; a new
     * default lambda on each call would never match.
     */
    private static final UnaryFunction<Object, Object> identity = it -> identity(it);
    private static final BinaryFunction<Object, Object, Boolean> defaultComparator = (p1, p2) -> defaultEquals(p1, p2);

    public static final <T> DataFlow<T> distinct(DataFlow<? extends T> distinctUntilChanged) {
        // A flow marked as inherently distinct needs no filtering. Only this overload checks for
        // that; the two below do not.
        if (distinctUntilChanged instanceof InherentlyDistinctFlow) {
            return (DataFlow<T>) distinctUntilChanged;
        }
        return distinctImpl(distinctUntilChanged, identity, defaultComparator);
    }

    public static final <T> DataFlow<T> distinct(DataFlow<? extends T> distinctUntilChanged, BinaryFunction<? super T, ? super T, Boolean> areEquivalent) {
        return distinctImpl(distinctUntilChanged, identity, (BinaryFunction) areEquivalent);
    }

    public static final <T, K> DataFlow<T> distinct(DataFlow<? extends T> distinctUntilChanged, UnaryFunction<? super T, ? extends K> keySelector) {
        return distinctImpl(distinctUntilChanged, keySelector, defaultComparator);
    }

    private static final boolean defaultEquals(Object old, Object value) {
        // Null-safe equality: two nulls count as equal.
        return Intrinsics.areEqual(old, value);
    }

    // Reuses the flow when it is already distinct with the same key selector and comparator.
    private static final <T> DataFlow<T> distinctImpl(DataFlow<? extends T> flow, UnaryFunction<? super T, ? extends Object> keySelector, BinaryFunction<Object, Object, Boolean> areEquivalent) {
        if (flow instanceof DistinctDataFlow) {
            DistinctDataFlow distinctFlow = (DistinctDataFlow) flow;
            // This is reference equality, not equals, so a freshly made but identical lambda adds
            // a new DistinctDataFlow on top.
            if (distinctFlow.keySelector == keySelector && distinctFlow.areEquivalent == areEquivalent) {
                return (DataFlow<T>) flow;
            }
        }
        return (DataFlow) new DistinctDataFlow(flow, keySelector, areEquivalent);
    }

    private static final Object identity(Object x) {
        return x;
    }
}
