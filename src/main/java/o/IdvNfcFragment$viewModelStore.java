/*
 * Supplies the ViewModelStore that holds the fragment's view model, taking the host activity's
 * store rather than the fragment's own.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvNfcFragment$viewModelStore extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public IdvNfcFragment$viewModelStore(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return viewModelStore();
    }

    public final ViewModelStore viewModelStore() {
        // requireActivity fails before attachment, so the view model cannot be reached any earlier
        // than that.
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
