package o;

/**
 * The marker that SynchronizedLazyInitValue holds while its value is not made yet.
 */
final class getDropDownView {
    static final Object extraCallbackWithResult = new Object();

    private getDropDownView() {
    }
}
