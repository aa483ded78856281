/*
 * Supplies the CreationExtras used to create a view model: it asks the optional producer first
 * and, when there is none or it returns null, falls back to the hosting activity's default extras.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvConsentFragment$creationExtras extends Lambda implements Function0 {

    final Function0 extrasProducer;

    final Fragment fragment;

    @Override
    public Object invoke() {
        return this.creationExtras();
    }

    public final CreationExtras creationExtras() {
        Function0 producer = this.extrasProducer;
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // requireActivity throws if the fragment is not attached, so this must run after
        // attachment.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public IdvConsentFragment$creationExtras(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }
}
