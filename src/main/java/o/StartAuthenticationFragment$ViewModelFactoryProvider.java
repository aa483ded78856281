/*
 * Supplies the host activity's default view model factory, so view models requested with it are
 * built the same way the activity builds its own; requireActivity throws if the fragment is
 * detached.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartAuthenticationFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public StartAuthenticationFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
