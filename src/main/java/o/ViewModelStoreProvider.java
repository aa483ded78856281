/*
 * Lazily supplies the host activity's ViewModelStore, so ViewModels created with it outlive the
 * fragment and are shared by the activity's fragments.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Evaluated on each call, and it throws IllegalStateException when the fragment has no
        // activity.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
