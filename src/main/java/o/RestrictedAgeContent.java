/*
 * Draws the restricted-age screen inside the scaffold. It remembers one navigation callback per
 * fragment instance and hands it to RestrictedAgeScreen.show. Recomposition reuses the remembered
 * callback, so the screen receives the same Function0 unless the fragment changes.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

final class RestrictedAgeContent implements Function2 {
    final RestrictedAgeFragment fragment;

    RestrictedAgeContent(RestrictedAgeFragment restrictedAgeFragment) {
        this.fragment = restrictedAgeFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // With i = 6, 6 & 3 = 2, so if the composer allows skipping, the group ends here and the
        // earlier output stays; with i = 1 the body always runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(246807819, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvRestrictedAgeFragment.onCreateView.<anonymous>.<anonymous> (IdvRestrictedAgeFragment.kt:26)");
        }
        RestrictedAgeFragment restrictedAgeFragment = this.fragment;
        // startReplaceGroup and endReplaceGroup must stay paired around the remembered-value
        // lookup and its update.
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(restrictedAgeFragment);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (KFunction) new RestrictedAgeContent$NavigateAction(restrictedAgeFragment);
            composer.updateRememberedValue(rememberedValue);
        }
        KFunction kFunction = (KFunction) rememberedValue;
        composer.endReplaceGroup();
        RestrictedAgeScreen.show((Function0) kFunction, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
