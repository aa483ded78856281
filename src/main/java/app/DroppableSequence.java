/*
 * A Kotlin Sequence whose drop an implementation answers itself, returning the remaining elements.
 */
package app;

import kotlin.sequences.Sequence;

/**
 * A sequence that can skip its first n elements without walking them again.
 */
public interface DroppableSequence<T> extends Sequence<T> {
    Sequence<T> drop(int n);
}
