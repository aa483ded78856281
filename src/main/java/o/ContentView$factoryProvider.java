/*
 * Returns the host activity's default ViewModelProvider.Factory, so ContentView's view model is
 * built the same way as one the activity would request itself. requireActivity throws if the
 * fragment is detached when this runs.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentView$factoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        return provideFactory();
    }

    public final ViewModelProvider.Factory provideFactory() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ContentView$factoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
