/*
 * Hands the view model lazy the activity's default ViewModelProvider.Factory, which builds
 * IdvViewModel on first access. Calling it while the fragment is detached makes requireActivity
 * throw IllegalStateException.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectCertificateFragment$FactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public final ViewModelProvider.Factory factory() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public SelectCertificateFragment$FactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return factory();
    }
}
