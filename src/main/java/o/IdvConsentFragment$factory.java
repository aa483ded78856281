/*
 * Lazily yields the hosting activity's default ViewModelProvider.Factory, so view models are built
 * with the activity's factory rather than the fragment's; requireActivity throws if the fragment
 * is detached.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvConsentFragment$factory extends Lambda implements Function0 {

    final Fragment fragment;

    @Override
    public Object invoke() {
        return this.factory();
    }

    public final ViewModelProvider.Factory factory() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public IdvConsentFragment$factory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
