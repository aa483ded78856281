/*
 * Concrete subclass that exposes SequenceFactories through a public no-argument constructor.
 */
package common;

class SequenceHelpers extends SequenceFactories {
    public SequenceHelpers() {
    }
}
