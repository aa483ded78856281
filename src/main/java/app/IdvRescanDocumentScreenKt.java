/*
 * Draws the Compose screen that asks the user to rescan an identity document, wrapped in analytics
 * tracking for the invalid-credentials screen. Back navigation and the OK button both lead to
 * onDone. A scaffold shows the rescan header, and its body shows a passport or ID card image with
 * the rescan title, description and OK button. The outer function and each nested composable
 * lambda check Compose change flags to skip work when inputs are unchanged. A restart scope is
 * registered so the screen can be recomposed on its own with the same arguments.
 */
package app;

import o.MessageContentKt;
import o.AnalyticsUtils;
import o.DocumentType;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IdvRescanDocumentScreenKt {
    public static final void IdvRescanDocumentScreen(DocumentType documentType, Function0<Unit> onDone, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(documentType, "");
        Intrinsics.checkNotNullParameter(onDone, "");
        Composer startRestartGroup = composer.startRestartGroup(1272261894);
        // Unless the caller already reported documentType's state, it is compared by ordinal,
        // adding 4 when changed and 2 when unchanged.
        int dirty = (changed & 6) == 0 ? changed | (startRestartGroup.changed(documentType.ordinal()) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            // onDone is compared by instance, adding 32 when changed and 16 when unchanged.
            dirty |= startRestartGroup.changedInstance(onDone) ? 32 : 16;
        }
        // The body is skipped only when both parameters are unchanged and the lowest bit is clear
        // (dirty & 19 == 18) and the composer allows skipping; a changed documentType adds 4, so
        // the masked value becomes 16 and the body runs.
        if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1272261894, dirty, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvRescanDocumentScreen (IdvRescanDocumentScreen.kt:13)");
            }
            AnalyticsUtils.withTracking(TrackingScreenUri.IDV_INVALID_CREDENTIALS, (Function2) ComposableLambdaKt.rememberComposableLambda(-1842163663, true, new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    screenContent((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void screenContent(Composer composer, int changed) {
                    // The tracked content is skipped only when its flags show nothing changed and
                    // the composer permits skipping.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1842163663, changed, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvRescanDocumentScreen.<anonymous> (IdvRescanDocumentScreen.kt:15)");
                        }
                        // Back presses are routed to onDone, the same callback the OK button uses.
                        BackHandlerKt.BackHandler(false, onDone, composer, 0, 1);
                        MtaScaffoldKt.MtaScaffold(StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_RESCAN_HEADER, composer, 0), null, null, false, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-487517877, true, new Function3() {
                            @Override
                            public Object invoke(Object o1, Object o2, Object o3) {
                                content((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void content(PaddingValues paddingValues, Composer composer, int changed) {
                                Intrinsics.checkNotNullParameter(paddingValues, "");
                                // The scaffold body is skipped only when its flags report no
                                // relevant change and the composer permits skipping.
                                if ((changed & 17) != 16 || !composer.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-487517877, changed, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvRescanDocumentScreen.<anonymous>.<anonymous> (IdvRescanDocumentScreen.kt:17)");
                                    }
                                    // Passport shows the passport drawable, and every other
                                    // document type shows the ID card drawable.
                                    MessageContentKt.MessageContent(null, documentType == DocumentType.Passport ? R.drawable.passport : R.drawable.id_card, StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_RESCAN_TITLE, composer, 0), StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_RESCAN_DESCRIPTION, composer, 0), null, StringResources_androidKt.stringResource(R.string.GEN_BTN_OK, composer, 0), 0, onDone, null, 0, null, null, false, composer, 0, 0, 8017);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    composer.skipToGroupEnd();
                                }
                            }
                        }, composer, 54), composer, 100663296, 254);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }, startRestartGroup, 54), startRestartGroup, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null result means no restart scope is needed, so there is nothing to register.
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda keeps the original documentType, onDone and changed values so a later
        // recomposition calls the screen with the same inputs.
        endRestartGroup.updateScope((restartComposer, flags) -> rescanDocumentScreen(documentType, onDone, changed, restartComposer, (int) flags));
    }

    private static final Unit rescanDocumentScreen(DocumentType documentType, Function0 onDone, int changed, Composer composer, int flags) {
        // Setting the lowest bit makes the skip test in IdvRescanDocumentScreen see it set, so a
        // restart always runs the body instead of skipping it.
        IdvRescanDocumentScreen(documentType, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
