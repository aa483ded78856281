/*
 * Compose body for an IdvUnsupportedDocumentFragment's screen. invoke unpacks the Composer and the
 * changed bits, and Content skips when it is allowed to. Otherwise Content remembers a navigation
 * callback keyed on the fragment instance and renders UnsupportedDocumentScreen with it. The
 * fragment, set at construction, is the only state held.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Screen content inside AppTheme. It hands UnsupportedDocumentScreen a remembered navigation
 * callback.
 */
final class UnsupportedDocumentFragmentContent implements Function2 {
    final IdvUnsupportedDocumentFragment es;

    UnsupportedDocumentFragmentContent(IdvUnsupportedDocumentFragment es) {
        this.es = es;
    }

    public final void Content(Composer composer, int i) {
        // Nothing changed and skipping is allowed, so reuse the previous output.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end run only while a composition trace is recording, and each start must
        // be matched by the end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1492899957, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvUnsupportedDocumentFragment.onCreateView.<anonymous>.<anonymous> (IdvUnsupportedDocumentFragment.kt:26)");
        }
        IdvUnsupportedDocumentFragment es = this.es;
        // The replace group keeps the remembered slot at a stable place, so rememberedValue reads
        // back the callback stored by the previous composition.
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(es);
        Object rememberedValue = composer.rememberedValue();
        // The callback is rebuilt only on first composition (empty slot) or when the fragment
        // instance changes. Otherwise recompositions get the same object.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ComposeContent$NavigateRef(es);
            composer.updateRememberedValue(rememberedValue);
        }
        // The stored object is cast to KFunction here and to Function0 below, so it must be both
        // or a cast throws.
        KFunction navigateRef = (KFunction) rememberedValue;
        composer.endReplaceGroup();
        // Passing 0 as the changed flags tells show that nothing is known about its argument, so
        // it checks the callback itself.
        UnsupportedDocumentScreen.show((Function0) navigateRef, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The Function2 form receives the changed bits boxed as a Number, so they are unboxed
        // before Content runs.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
