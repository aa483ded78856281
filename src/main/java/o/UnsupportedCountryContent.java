package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Body of the surface. It passes the current country and a stable navigation callback to
 * UnsupportedCountryScreen.
 */
final class UnsupportedCountryContent implements Function2 {
    final UnsupportedCountryFragment fragment;

    UnsupportedCountryContent(UnsupportedCountryFragment unsupportedCountryFragment) {
        this.fragment = unsupportedCountryFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1356034479, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvUnSupportedCountryFragment.onCreateView.<anonymous>.<anonymous> (IdvUnSupportedCountryFragment.kt:26)");
        }
        // The country is read on every recomposition, so it always reflects the current view model
        // state.
        Country country = UnsupportedCountryFragment.access$getViewModel(this.fragment).getCountry();
        UnsupportedCountryFragment unsupportedCountryFragment = this.fragment;
        composer.startReplaceGroup(5004770);
        // The callback is rebuilt only when the fragment instance changes or nothing is remembered
        // yet. This keeps the same Function0 across recompositions, so the screen does not see a
        // new argument each time.
        boolean changedInstance = composer.changedInstance(unsupportedCountryFragment);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (KFunction) new UnsupportedCountryContent$NavigateAction(unsupportedCountryFragment);
            composer.updateRememberedValue(rememberedValue);
        }
        KFunction kFunction = (KFunction) rememberedValue;
        // The replace group opened above must be closed before other composable calls.
        composer.endReplaceGroup();
        UnsupportedCountryScreen.Content(country, (Function0) kFunction, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
