/*
 * Points the view model lazy at the hosting activity's ViewModelStore, which keeps IdvViewModel
 * alive beyond this fragment and shares it with other fragments in that activity that use the same
 * store.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnsupportedCountryFragment$StoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        return viewModelStore();
    }

    public final ViewModelStore viewModelStore() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public UnsupportedCountryFragment$StoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
