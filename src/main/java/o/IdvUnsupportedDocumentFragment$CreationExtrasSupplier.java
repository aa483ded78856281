/*
 * Supplies, as a zero-argument Kotlin function, the CreationExtras used when a fragment's view
 * model is created.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvUnsupportedDocumentFragment$CreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Fragment fragment;

    public IdvUnsupportedDocumentFragment$CreationExtrasSupplier(Function0 ex, Fragment fragment) {
        super(0);
        this.extrasProducer = ex;
        this.fragment = fragment;
    }

    public final CreationExtras getCreationExtras() {
        CreationExtras extras;
        Function0 ex = this.extrasProducer;
        // Uses the producer's extras when a producer exists and it returns non-null. Otherwise it
        // falls back to the host activity's default extras, and requireActivity throws
        // IllegalStateException if the fragment is not attached.
        return (ex == null || (extras = (CreationExtras) ex.invoke()) == null) ? this.fragment.requireActivity().getDefaultViewModelCreationExtras() : extras;
    }

    @Override
    public Object invoke() {
        return getCreationExtras();
    }
}
