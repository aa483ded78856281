/*
 * Returns the subsequence from an inclusive start index to an exclusive end index.
 */
package app;

public interface SubSequenceProvider {

	CharSequence subSequence(int startInclusive, int endExclusive);
}
