/*
 * Compose screen for the under-age restriction. It passes the screen to
 * AnalyticsUtils.withTracking under IDV_UNDERAGE_RESTRICTION, and inside that installs a back
 * handler and a scaffold titled with the age-limit header, whose body comes from
 * RestrictedAgeMessageContent. onBack is the only input. show compares it with the previous call
 * to decide whether it can skip, and registers restartShow so Compose can run it again with the
 * same onBack when its scope is invalidated.
 */
package o;

import ui.MtaScaffoldKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

public final class RestrictedAgeScreen {
    public static final void show(Function0<Unit> onBack, Composer composer, final int changed) {
        NullChecks.checkNotNullParameter(onBack, "");
        Composer restartComposer = composer.startRestartGroup(748939817);
        int dirty = changed;
        // Bits 1–2 describe onBack; when the caller left them at 0, changedInstance decides,
        // adding 4 for a new instance and 2 for the same one.
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 4 : 2;
        }
        // Skips only if bit 0 is clear and onBack is marked unchanged. For example, changed = 0
        // with the same onBack gives dirty = 2, and the body is skipped when the composer allows
        // it.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(748939817, dirty, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvRestrictedAgeScreen (IdvRestrictedAgeScreen.kt:16)");
            }
            // rememberComposableLambda keeps the same lambda object across recompositions under
            // its key, so withTracking gets a stable content function.
            AnalyticsUtils.withTracking(TrackingScreenUri.IDV_UNDERAGE_RESTRICTION, (Function2)ComposableLambdaKt.rememberComposableLambda(908438804, true, new Function2(){

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    this.render((Composer)composerObject, ((Number)flagsObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(908438804, changed, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvRestrictedAgeScreen.<anonymous> (IdvRestrictedAgeScreen.kt:18)");
                        }
                        // Sends the system back action to onBack while this screen is composed.
                        BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
                        MtaScaffoldKt.MtaScaffold(StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_AGE_LIMIT_HEADER, composer, 0), null, null, false, null, null, null, null, (Function3)ComposableLambdaKt.rememberComposableLambda(637409966, true, new RestrictedAgeMessageContent(onBack), composer, 54), composer, 100663296, 254);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }, restartComposer, 54), restartComposer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda is registered only when endRestartGroup returns a scope. It captures
        // the caller's changed value, not dirty, so the bits for onBack are worked out again on
        // the rerun.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeFlags) -> restartShow(onBack, changed, scopeComposer, (int) scopeFlags));
        }
    }

    // Re-runs the screen when its recompose scope is invalidated
    private static final Unit restartShow(Function0 onBack, int changed, Composer composer, int scopeFlags) {
        // Setting bit 0 forces the rerun past the skip check at the top of show.
        show(onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
