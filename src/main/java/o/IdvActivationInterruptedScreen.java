/*
 * Draws the screen shown when identity document activation is cut off after too many attempts. The
 * view wraps its content in screen tracking for IDV_TOO_MANY_ATTEMPTS and sends back presses to
 * onClose. It shows a scaffold titled with the too-many-attempts header; its body is a message
 * with an error icon, a title and an OK label, and that message is also given onClose. Each
 * composable level checks its changed flags to skip work when nothing changed. endRestartGroup
 * registers recomposeWith so Compose can rerun this function on its own.
 */
package o;

import androidx.compose.ui.Alignment;
import ui.MtaScaffoldKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IdvActivationInterruptedScreen {
    public static final void IdvActivationInterruptedView(final Function0<Unit> onClose, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onClose, "");
        Composer restartComposer = composer.startRestartGroup(-2115023232);
        int dirty = changed;
        // The caller did not say whether onClose changed, so ask the composer
        if ((changed & 6) == 0) {
            // The answer fills the onClose slot, 4 for changed and 2 for unchanged, combined with
            // the caller's other bits.
            dirty = (restartComposer.changedInstance(onClose) ? 4 : 2) | changed;
        }
        // dirty & 3 equals 2 only when the force bit is clear and onClose is not marked changed.
        // For example, dirty 2 may skip if the composer is skipping, while dirty 4 or any value
        // with the force bit 1 set always runs the body.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2115023232, dirty, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvActivationInterruptedView (IdvActivationInterruptedScreen.kt:16)");
            }
            // withTracking receives the screen URI and a remembered composable lambda, keyed by
            // its own group number, that holds the whole screen.
            AnalyticsUtils.withTracking(TrackingScreenUri.IDV_TOO_MANY_ATTEMPTS, (Function2) ComposableLambdaKt.rememberComposableLambda(413145643, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer contentComposer, int contentChanged) {
                    // Same skip rule one level down: with no force bit and a skipping composer,
                    // the lambda body is bypassed.
                    if ((contentChanged & 3) != 2 || !contentComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(413145643, contentChanged, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvActivationInterruptedView.<anonymous> (IdvActivationInterruptedScreen.kt:18)");
                        }
                        // Back presses on this screen call onClose, the same callback handed to
                        // the message below.
                        BackHandlerKt.BackHandler(false, onClose, contentComposer, 0, 1);
                        MtaScaffoldKt.MtaScaffold(StringResources_androidKt.stringResource(com.cydalia.mobiletoken.R.string.IDENTITY_DOCUMENT_TOO_MANY_ATTEMPTS_HEADER, contentComposer, 0), null, null, false, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-390876603, true, new Function3() {
                            @Override
                            public Object invoke(Object obj, Object obj2, Object obj3) {
                                showContent((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void showContent(PaddingValues padding, Composer innerComposer, int innerChanged) {
                                Intrinsics.checkNotNullParameter(padding, "");
                                // The body is skipped only when innerChanged masked with 17 gives
                                // 16 and the composer is skipping. A set force bit makes the
                                // result odd, so the body then always runs.
                                if ((innerChanged & 17) != 16 || !innerComposer.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-390876603, innerChanged, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvActivationInterruptedView.<anonymous>.<anonymous> (IdvActivationInterruptedScreen.kt:20)");
                                    }
                                    int iconRes = com.cydalia.mobiletoken.R.drawable.error;
                                    String title = StringResources_androidKt.stringResource(com.cydalia.mobiletoken.R.string.IDENTITY_DOCUMENT_TOO_MANY_ATTEMPTS_TITLE, innerComposer, 0);
                                    String buttonText = StringResources_androidKt.stringResource(com.cydalia.mobiletoken.R.string.GEN_BTN_OK, innerComposer, 0);
                                    // MessageContent gets the error icon, the title, horizontal
                                    // centering, the OK label and onClose; the trailing integers
                                    // are its change and default flags.
                                    MessageContentKt.MessageContent(null, iconRes, title, null, Alignment.Companion.getCenterHorizontally(), buttonText, 0, onClose, null, 0, null, null, false, innerComposer, 24576, 0, 8009);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    innerComposer.skipToGroupEnd();
                                }
                            }
                        }, contentComposer, 54), contentComposer, 100663296, 254);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        contentComposer.skipToGroupEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // captures onClose and the original changed value so Compose can call this function again
        // by itself.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> IdvActivationInterruptedScreen.recomposeWith(onClose, changed, scopeComposer, (int) force));
        }
    }

    private static final Unit recomposeWith(Function0<Unit> onClose, int changed, Composer composer, int force) {
        // changed | 1 sets the force bit so the rerun draws the body instead of skipping it. For
        // example, with changed 0 the check above sees dirty 3 or 5, neither of which masks to 2.
        IdvActivationInterruptedView(onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
