/*
 * Supplies the CreationExtras used when the fragment's view model is created. An optional producer
 * is asked first, and when it is absent or returns null, the host activity's default extras are
 * used.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvNfcFragment$creationExtras extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Fragment $this_viewModels;

    public IdvNfcFragment$creationExtras(Function0 function0, Fragment fragment) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return creationExtras();
    }

    public final CreationExtras creationExtras() {
        Function0 function0 = this.$extrasProducer;
        CreationExtras creationExtras = function0 != null ? (CreationExtras) function0.invoke() : null;
        // requireActivity throws when the fragment is not attached, so this may run only after
        // attachment; IdvNfcFragment passes a null producer, which leaves the activity defaults as
        // the only source there.
        return creationExtras == null ? this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras() : creationExtras;
    }
}
