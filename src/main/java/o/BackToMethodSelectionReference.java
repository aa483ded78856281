/*
 * Wraps IdvDeviceNotSupportedFragment's private navigateBackToMethodSelection as a no-argument
 * Kotlin function reference bound to one fragment instance. Invoking it calls the fragment's
 * static navigateBack bridge and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BackToMethodSelectionReference extends FunctionReferenceImpl implements Function0 {
    BackToMethodSelectionReference(Object receiver) {
        super(0, receiver, IdvDeviceNotSupportedFragment.class, "navigateBackToMethodSelection", "navigateBackToMethodSelection()V", 0);
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        IdvDeviceNotSupportedFragment.navigateBack((IdvDeviceNotSupportedFragment) this.receiver);
    }
}
