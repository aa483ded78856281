/*
 * Supplies the hosting activity's default ViewModelProvider.Factory to a fragment's view model
 * lookup; because of requireActivity, invoking it before the fragment is attached throws.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return getViewModelFactory();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
