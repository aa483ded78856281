/*
 * Composable body that fetches the fragment's IdvViewModel and renders
 * StartAuthenticationScreen.Content with three navigation callbacks bound to the fragment. Each
 * callback is created once and kept in composition memory, so recomposition passes the same
 * instances instead of handing the screen new lambdas on every pass.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ContentLambda implements Function2 {
    final StartAuthenticationFragment fragment;
    ContentLambda(StartAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // When the low two bits of the change mask equal 2 and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace markers are emitted only while a composition trace is running, and each start is
        // paired with the end at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-773416373, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvStartAuthenticationFragment.onCreateView.<anonymous>.<anonymous> (IdvStartAuthenticationFragment.kt:26)");
        }
        IdvViewModel viewModel = StartAuthenticationFragment.viewModelOf(this.fragment);
        // each navigation callback is remembered until the fragment instance changes
        composer.startReplaceGroup(5004770);
        // The changed check and the remembered value take positional slots in this group, so the
        // three groups must run in the same order on every pass. Reordering them or making one
        // conditional would hand a callback the wrong stored value.
        boolean nfcChanged = composer.changedInstance(this.fragment);
        Object navigateToNfc = composer.rememberedValue();
        if (nfcChanged || navigateToNfc == Composer.Companion.getEmpty()) {
            navigateToNfc = new ContentLambda$NavigateToNfc(this.fragment);
            composer.updateRememberedValue(navigateToNfc);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean unsupportedDocumentChanged = composer.changedInstance(this.fragment);
        Object navigateToUnsupportedDocument = composer.rememberedValue();
        if (unsupportedDocumentChanged || navigateToUnsupportedDocument == Composer.Companion.getEmpty()) {
            navigateToUnsupportedDocument = new ContentLambda$NavigateToUnsupportedDocument(this.fragment);
            composer.updateRememberedValue(navigateToUnsupportedDocument);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean methodSelectionChanged = composer.changedInstance(this.fragment);
        Object navigateToMethodSelection = composer.rememberedValue();
        if (methodSelectionChanged || navigateToMethodSelection == Composer.Companion.getEmpty()) {
            navigateToMethodSelection = new ContentLambda$NavigateToMethodSelection(this.fragment);
            composer.updateRememberedValue(navigateToMethodSelection);
        }
        composer.endReplaceGroup();
        StartAuthenticationScreen.Content(viewModel, (Function0) navigateToNfc, (Function0) navigateToUnsupportedDocument, (Function0) navigateToMethodSelection, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
