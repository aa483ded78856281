/*
 * Declares a processor that initializes a ProcessingState, feeds it data from an offset, and
 * reports a size.
 */
package app;

public interface StateProcessor {
    void init(ProcessingState state);

    void process(ProcessingState state, byte[] data, int offset);

    int getSize();
}
