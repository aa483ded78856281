/*
 * Returns the hosting activity's default ViewModelProvider.Factory, which builds the view model
 * when the store does not already hold one. requireActivity throws IllegalStateException if the
 * fragment is detached.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvUserIdFragment$viewModelFactory extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public IdvUserIdFragment$viewModelFactory(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return produceFactory();
    }

    public final ViewModelProvider.Factory produceFactory() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
