/*
 * Shows a full-screen message that an identity document has expired, and routes both the system
 * back action and the OK button to the caller's onClose. The outer composable decides whether it
 * can skip. If it cannot, it passes a remembered content lambda to AnalyticsUtils.withTracking
 * under the IDV_EXPIRED_DOCUMENT screen URI. That lambda installs the back handler and an
 * MtaScaffold titled with the expired-document header. The scaffold's content lambda renders
 * MessageContent with an error icon, a title and an OK button. After the group closes, a restart
 * scope is registered so Compose can re-run the whole view through updateIdvExpiredDocumentView.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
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

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

public final class ComposeEffect {
    /**
     * Restart callback stored on the recompose scope; it ignores scopeChanged and re-invokes the
     * composable with the original flags plus bit 1, which Compose treats as a forced run, and
     * returns Unit to satisfy the scope's function type.
     */
    private static final Unit updateIdvExpiredDocumentView(Function0 onClose, int changed, Composer composer, int scopeChanged) {
        IdvExpiredDocumentView(onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * onClose is required non-null and is the only parameter, so it alone decides whether this
     * group can be skipped.
     */
    public static final void IdvExpiredDocumentView(final Function0<Unit> onClose, Composer composer, final int changed) {
        int dirty;
        NullChecks.checkNotNullParameter(onClose, "");
        Composer restartComposer = composer.startRestartGroup(781695704);
        // When the caller gave no stability bits for onClose (changed & 6 is 0), the composer
        // compares the instance itself: 4 means changed and 2 means same; for example, changed 0
        // with the same lambda yields dirty 2.
        if ((changed & 6) == 0) {
            if (restartComposer.changedInstance(onClose)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Skips only when the low bits equal 2 (parameter same, not forced) and the composer
        // allows skipping; dirty 4 (new onClose) or 3 (forced) gives a value other than 2 and so
        // recomposes.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            // Trace start and end are paired and only emitted while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(781695704, dirty, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvExpiredDocumentView (IdvExpiredDocumentScreen.kt:16)");
            }
            // Remembering the lambda under a fixed key keeps the same instance across
            // recompositions, so withTracking does not see a new content argument each time.
            AnalyticsUtils.withTracking(TrackingScreenUri.IDV_EXPIRED_DOCUMENT, (Function2) ComposableLambdaKt.rememberComposableLambda(-558600445, true, new Function2() {
                public final void content(Composer contentComposer, int contentChanged) {
                    // The nested lambda repeats the skip test with its own flags, so it can be
                    // skipped independently of the outer group.
                    if ((contentChanged & 3) != 2 || !contentComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-558600445, contentChanged, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvExpiredDocumentView.<anonymous> (IdvExpiredDocumentScreen.kt:18)");
                        }
                        // System back calls the same onClose that the OK button uses, so both
                        // exits leave the screen the same way.
                        BackHandlerKt.BackHandler(false, onClose, contentComposer, 0, 1);
                        String stringResource = StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_EXPIRED_HEADER, contentComposer, 0);
                        // Only the title and the content lambda are meaningful here; the 254
                        // default mask leaves the scaffold's other arguments at their defaults.
                        MtaScaffoldKt.MtaScaffold(stringResource, null, null, false, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(975691293, true, new Function3() {
                            @Override
                            public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                                scaffoldContent((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void scaffoldContent(PaddingValues paddingValues, Composer scaffoldComposer, int scaffoldChanged) {
                                NullChecks.checkNotNullParameter(paddingValues, "");
                                // Runs the content unless the flags mark it as unchanged and the
                                // composer allows skipping.
                                if ((scaffoldChanged & 17) != 16 || !scaffoldComposer.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(975691293, scaffoldChanged, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvExpiredDocumentView.<anonymous>.<anonymous> (IdvExpiredDocumentScreen.kt:20)");
                                    }
                                    // The OK label and title are resolved through this composer,
                                    // so they follow configuration changes; the 8009 mask marks
                                    // every argument that is passed as null or 0 as defaulted.
                                    MessageContentKt.MessageContent(null, R.drawable.error, StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_EXPIRED_TITLE, scaffoldComposer, 0), null, Alignment.Companion.getCenterHorizontally(), StringResources_androidKt.stringResource(R.string.GEN_BTN_OK, scaffoldComposer, 0), 0, onClose, null, 0, null, null, false, scaffoldComposer, 24576, 0, 8009);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                        return;
                                    }
                                    return;
                                }
                                // Skipping keeps the previously emitted UI for this group
                                // unchanged.
                                scaffoldComposer.skipToGroupEnd();
                            }
                        }, contentComposer, 54), contentComposer, 100663296, 254);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    contentComposer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The scope is null when nothing inside the group needs restarting, and then no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> updateIdvExpiredDocumentView(onClose, changed, scopeComposer, (int) scopeChanged));
        }
    }
}
