/*
 * Lazily supplies the factory that builds the fragment's view model, taken from the host activity
 * so the model is created exactly as an activity request would create it.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvNfcFragment$viewModelFactory extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public IdvNfcFragment$viewModelFactory(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return viewModelFactory();
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        // This is evaluated on every invoke with no caching, and it throws if the fragment has no
        // activity yet.
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
