/*
 * Hands the host activity's ViewModelStore to the view model lazy. ContentView's view model
 * therefore outlives the fragment and is shared with anything else in that activity that asks for
 * the same class.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentView$storeProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        return provideStore();
    }

    public final ViewModelStore provideStore() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ContentView$storeProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
