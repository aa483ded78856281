/*
 * Supplies, as a zero-argument Kotlin function, the ViewModelStore of the activity hosting a
 * fragment. A view model obtained through it is held by that activity, not by the fragment.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvUnsupportedDocumentFragment$ViewModelStoreSupplier extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        return getViewModelStore();
    }

    public IdvUnsupportedDocumentFragment$ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final ViewModelStore getViewModelStore() {
        // The fragment must be attached when this runs, because requireActivity throws otherwise.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
