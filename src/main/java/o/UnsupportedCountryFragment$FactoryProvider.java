/*
 * Returns the activity's default ViewModelProvider.Factory for building IdvViewModel when the lazy
 * is first read. It relies on requireActivity, which throws IllegalStateException when no activity
 * is attached.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnsupportedCountryFragment$FactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public final ViewModelProvider.Factory factory() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public UnsupportedCountryFragment$FactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return factory();
    }
}
