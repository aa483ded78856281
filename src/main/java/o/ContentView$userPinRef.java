/*
 * Wraps ContentView's navigation to PIN input as a one-argument function value that takes a
 * Country and passes it on as a navigation argument.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ContentView$userPinRef extends FunctionReferenceImpl implements Function1 {
    public final void navigateToUserPin(Country country) {
        // A null country throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(country, "");
        ContentView.access$navigateToUserPin((ContentView) this.receiver, country);
    }

    @Override
    public Object invoke(Object country) {
        // Throws ClassCastException if the caller passes anything other than a Country.
        navigateToUserPin((Country) country);
        return Unit.INSTANCE;
    }

    ContentView$userPinRef(Object obj) {
        super(1, obj, ContentView.class, "navigateToUserPin", "navigateToUserPin(Lcom/cydalia/mobiletoken/country/model/Country;)V", 0);
    }
}
