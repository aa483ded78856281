/*
 * Supplies the CreationExtras used when the activity-scoped IdvViewModel is first created.
 * RestrictedAgeFragment constructs it with a null drawable, so the activity's default extras are
 * returned; a non-null drawable that returns null also falls back to them.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestrictedAgeFragment$ExtrasProvider extends Lambda implements Function0 {
    final Function0 drawable;
    final Fragment fragment;

    // Uses the given extras if any, otherwise the activity's default creation extras.
    public final CreationExtras creationExtras() {
        CreationExtras creationExtras;
        Function0 function0 = this.drawable;
        return (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) ? this.fragment.requireActivity().getDefaultViewModelCreationExtras() : creationExtras;
    }

    public RestrictedAgeFragment$ExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.drawable = function0;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return creationExtras();
    }
}
