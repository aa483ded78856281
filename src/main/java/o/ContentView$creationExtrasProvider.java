/*
 * Supplies the CreationExtras used when ContentView's view model is created. A caller-supplied
 * provider wins when it is present and returns non-null. Otherwise the extras come from the host
 * activity's defaults, which matches the activity-scoped store and factory.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentView$creationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProvider;
    final Fragment fragment;

    @Override
    public CreationExtras invoke() {
        return provideExtras();
    }

    public final CreationExtras provideExtras() {
        Function0 provider = this.extrasProvider;
        if (provider != null) {
            CreationExtras creationExtras = (CreationExtras) provider.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only be invoked while it is attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ContentView$creationExtrasProvider(Function0 extrasProvider, Fragment fragment) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.fragment = fragment;
    }
}
