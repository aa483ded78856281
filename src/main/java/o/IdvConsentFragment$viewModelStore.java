/*
 * Lazily returns the hosting activity's ViewModelStore, so a view model resolved through it is
 * kept by the activity instead of being scoped to this fragment.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvConsentFragment$viewModelStore extends Lambda implements Function0 {

    final Fragment fragment;

    @Override
    public Object invoke() {
        return this.viewModelStore();
    }

    public final ViewModelStore viewModelStore() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public IdvConsentFragment$viewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
