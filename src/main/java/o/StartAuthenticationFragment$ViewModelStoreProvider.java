/*
 * Returns the host activity's ViewModelStore, so a view model kept there outlives this fragment
 * and is shared with the activity's other fragments; requireActivity throws if the fragment is
 * detached.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartAuthenticationFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public StartAuthenticationFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
