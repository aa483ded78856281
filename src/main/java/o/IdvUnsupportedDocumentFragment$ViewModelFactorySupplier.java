/*
 * Supplies, as a zero-argument Kotlin function, the view model factory of the activity hosting a
 * fragment. View models are then built with the activity's default factory instead of the
 * fragment's.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvUnsupportedDocumentFragment$ViewModelFactorySupplier extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        return getViewModelFactory();
    }

    public IdvUnsupportedDocumentFragment$ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        // This is looked up again on each invoke. The fragment must already be attached, because
        // requireActivity throws otherwise.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
