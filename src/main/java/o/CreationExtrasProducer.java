/*
 * Supplies CreationExtras when a view model is created for a fragment: an optional provider is
 * tried first, then the hosting activity's defaults.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    final Function0 provider;
    final Fragment fragment;

    public CreationExtrasProducer(Function0 provider, Fragment fragment) {
        super(0);
        this.provider = provider;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return getDefaultCreationExtras();
    }

    public final CreationExtras getDefaultCreationExtras() {
        CreationExtras creationExtras;
        Function0 producer = this.provider;
        // The activity defaults are used both when no provider was given and when the provider
        // returns null; requireActivity throws if the fragment is unattached.
        return (producer == null || (creationExtras = (CreationExtras) producer.invoke()) == null) ? this.fragment.requireActivity().getDefaultViewModelCreationExtras() : creationExtras;
    }
}
