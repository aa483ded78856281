/*
 * Returns the hosting activity's ViewModelStore, so a view model obtained through it is kept by
 * the activity rather than by the fragment. requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvUserIdFragment$storeProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public IdvUserIdFragment$storeProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return produceStore();
    }

    public final ViewModelStore produceStore() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
