/*
 * Gives the view model lazy the activity's ViewModelStore rather than the fragment's, so
 * IdvViewModel outlives this fragment and is shared with other fragments in that activity that
 * look it up the same way.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestrictedAgeFragment$StoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        return viewModelStore();
    }

    public final ViewModelStore viewModelStore() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public RestrictedAgeFragment$StoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
