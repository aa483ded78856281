/*
 * Draws the certificate-selection screen. It fetches the shared IdvViewModel from the fragment,
 * remembers a navigation callback keyed to the fragment instance, and passes both to
 * SelectCertificateScreen.SelectCertificate. The callback is rebuilt only when the fragment
 * instance changes or the slot is still empty, so recompositions keep the same Function0.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

final class SelectCertificateContent implements Function2 {
    final SelectCertificateFragment fragment;

    SelectCertificateContent(SelectCertificateFragment selectCertificateFragment) {
        this.fragment = selectCertificateFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // For i = 2 or 6, i & 3 is 2. In that case, if the composer reports skipping, the group is
        // skipped and the view model lookup below does not run.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1668276523, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvSelectIdentityCertificateFragment.onCreateView.<anonymous>.<anonymous> (IdvSelectIdentityCertificateFragment.kt:25)");
        }
        // The view model is read on every composition that is not skipped; after the first call,
        // the lazy returns the cached instance.
        IdvViewModel viewModel = SelectCertificateFragment.access$getViewModel(this.fragment);
        SelectCertificateFragment selectCertificateFragment = this.fragment;
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(selectCertificateFragment);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (KFunction) new SelectCertificateContent$NavigateAction(selectCertificateFragment);
            composer.updateRememberedValue(rememberedValue);
        }
        KFunction kFunction = (KFunction) rememberedValue;
        composer.endReplaceGroup();
        SelectCertificateScreen.SelectCertificate(viewModel, (Function0) kFunction, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
