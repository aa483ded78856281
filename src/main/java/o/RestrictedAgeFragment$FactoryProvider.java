/*
 * Returns the hosting activity's default ViewModelProvider.Factory, which builds IdvViewModel on
 * first access; requireActivity throws IllegalStateException if the fragment is not attached when
 * this runs.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestrictedAgeFragment$FactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public final ViewModelProvider.Factory factory() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public RestrictedAgeFragment$FactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return factory();
    }
}
