/*
 * Compose content lambda for the rescan-document fragment, written as a Function2 over a Composer
 * and a changed bitmask. The boxed invoke unwraps the arguments and delegates to the typed invoke,
 * which either skips the group or runs the body. The body reads the document type from the
 * fragment's view model and keeps one back-navigation callback in the composer's remembered slots.
 * It then passes both to IdvRescanDocumentScreen. Trace events surround the body only while
 * composition tracing is on.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.IdvRescanDocumentScreenKt;

/**
 * Body of the screen: it reads the document type and hands it, with a back callback, to
 * IdvRescanDocumentScreen.
 */
final class RescanDocumentFragmentContent implements Function2 {
    final IdvRescanDocumentFragment fragment;

    RescanDocumentFragmentContent(IdvRescanDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The Composer and changed arrive as plain Objects; the int is unboxed through Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: changed 2 gives (2 & 3) == 2, so the group is skipped when the composer allows it;
     * changed 0 or 1 always runs the body.
     */
    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the outer lambda: skip only when the low bits of changed equal 2 and
        // skipping is allowed.
        if (((changed & 3) != 2) || !composer.getSkipping()) {
            // The start and end calls are guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1602415677, changed, -1, "com.example.mobiletoken.idv.view.fragment.IdvRescanDocumentFragment.onCreateView.<anonymous>.<anonymous> (IdvRescanDocumentFragment.kt:24)");
            }
            // The state is read again on every recomposition, so the screen always receives the
            // latest value.
            DocumentType it = IdvRescanDocumentFragment.accessViewModel(this.fragment).getDocumentType();
            IdvRescanDocumentFragment idvRescanDocumentFragment = this.fragment;
            // The replace group must be closed by endReplaceGroup before the screen is called,
            // or the composer's group structure breaks.
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(idvRescanDocumentFragment);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only for a new fragment instance or on first composition.
            // Otherwise the screen gets the same object and is not invalidated by a fresh
            // lambda.
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                Function0 function0 = new BackNavigationFunction(idvRescanDocumentFragment);
                composer.updateRememberedValue(function0);
                remembered = function0;
            }
            composer.endReplaceGroup();
            // The cast relies on the remembered slot holding the BackNavigationFunction stored
            // just above.
            IdvRescanDocumentScreenKt.IdvRescanDocumentScreen(it, (Function0) ((KFunction) remembered), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping keeps this group's output from the previous composition.
        composer.skipToGroupEnd();
    }
}
