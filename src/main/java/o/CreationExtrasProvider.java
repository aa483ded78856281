/*
 * Supplies the CreationExtras used when a ViewModel is created for a fragment, preferring a
 * caller-supplied producer and otherwise taking the host activity's defaults.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Fragment fragment;

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.extrasProducer;
        // Falls back when the producer is null or returns null. IdvRescanDocumentFragment passes
        // null, so it always gets the activity's extras, and requireActivity throws if the
        // fragment is not attached.
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}
