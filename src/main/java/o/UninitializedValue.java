/*
 * One unique Object whose identity marks a value as missing; only this reference equals it.
 */
package o;

/**
 * The marker that SynchronizedLazyInitValue holds while its value is not made yet.
 */
final class UninitializedValue {
    static final Object extraCallbackWithResult = new Object();

    private UninitializedValue() {
    }
}
