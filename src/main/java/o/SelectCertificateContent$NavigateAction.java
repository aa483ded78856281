/*
 * Binds one SelectCertificateFragment to a no-argument function that moves on to authentication,
 * so the Compose screen can take it as a plain callback; each invoke performs the navigation and
 * returns Unit.
 */
package o;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class SelectCertificateContent$NavigateAction extends FunctionReferenceImpl implements Function0 {
    SelectCertificateContent$NavigateAction(Object obj) {
        super(0, obj, SelectCertificateFragment.class, "navigateToAuthentication", "navigateToAuthentication()V", 0);
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        SelectCertificateFragment.access$navigateToAuthentication((SelectCertificateFragment) this.receiver);
    }
}
