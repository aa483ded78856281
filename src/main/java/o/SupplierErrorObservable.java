/*
 * Each time extraCallback runs for an observer, it gets a Throwable from the supplier and passes
 * it, with the observer, to applyCheckMarkTint.onActivityLayout.
 */
package o;

public final class SupplierErrorObservable<T> extends setSupportAllCaps<T> {
    final getSupportCheckMarkTintMode<? extends Throwable> supplier;

    public SupplierErrorObservable(getSupportCheckMarkTintMode<? extends Throwable> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void extraCallback(setAutoSizeTextTypeWithDefaults<? super T> observer) {
        Throwable error;
        try {
            error = AppCompatReceiveContentHelperOnDropApi24Impl.extraCallback(this.supplier.extraCallbackWithResult(), "Supplier returned a null Throwable.");
        } catch (Throwable e) {
            error = e;
            setButtonDrawable.ICustomTabsCallback(error);
        }
        applyCheckMarkTint.onActivityLayout(error, observer);
    }
}
