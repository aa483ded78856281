/*
 * A callback bound to a fragment. When invoked, it asks the fragment to open the system NFC
 * settings activity; if the fragment has no activity at that moment, nothing happens.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ComposeContent$navigateToNfcSettings extends FunctionReference implements Function0 {
    ComposeContent$navigateToNfcSettings(Object obj) {
        super(0, obj, IdvNfcFragment.class, "navigateToNfcSettings", "navigateToNfcSettings()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToNfcSettings();
        return Unit.INSTANCE;
    }

    public final void navigateToNfcSettings() {
        // The call is routed through the static accessor because the instance method is private.
        IdvNfcFragment.access$navigateToNfcSettings((IdvNfcFragment) this.receiver);
    }
}
