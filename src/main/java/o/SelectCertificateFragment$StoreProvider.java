/*
 * Scopes IdvViewModel to the hosting activity by returning the activity's ViewModelStore, so this
 * fragment reads the same instance as the other fragments of that activity that use the activity's
 * store.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectCertificateFragment$StoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        return viewModelStore();
    }

    public final ViewModelStore viewModelStore() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public SelectCertificateFragment$StoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
