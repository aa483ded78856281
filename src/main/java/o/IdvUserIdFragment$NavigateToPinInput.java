/*
 * Binds the fragment's navigateToPinInput as a one-argument function reference. invoke casts its
 * argument to Country, rejects null, and forwards the country to the bound fragment. The fragment
 * then navigates to PIN input with the country in the arguments bundle.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class IdvUserIdFragment$NavigateToPinInput extends FunctionReference implements OneArgFunction {
    IdvUserIdFragment$NavigateToPinInput(Object target) {
        super(1, target, IdvUserIdFragment.class, "navigateToPinInput", "navigateToPinInput(Lcom/cydalia/mobiletoken/country/model/Country;)V", 0);
    }

    @Override
    public Object invoke(Object argument) {
        navigate((Country) argument);
        return Unit.INSTANCE;
    }

    public final void navigate(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        IdvUserIdFragment.access$navigateToPinInput((IdvUserIdFragment) this.receiver, country);
    }
}
