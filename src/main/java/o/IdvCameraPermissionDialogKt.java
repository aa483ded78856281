/*
 * Draws a camera-permission dialog whose wording depends on noAccess: the header and cancel label
 * are fixed, while the message, confirm label and first body paragraph switch between a no-access
 * variant with a go-to-settings button and a plain request. The strings and both callbacks go to
 * ContentDialog, whose body is a composable lambda laying out two Text items in a spaced column.
 * The function follows Compose's restart-group protocol: it records which inputs changed, skips
 * work when none did, and registers itself for recomposition.
 */
package o;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.cydalia.mobiletoken.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class IdvCameraPermissionDialogKt {
    public static final void IdvCameraPermissionDialog(final boolean noAccess, final Function0<Unit> onCancel, final Function0<Unit> onConfirm, Composer composer, final int changed) {
        int dirty;
        // A null callback throws here before any composition work starts.
        Intrinsics.checkNotNullParameter(onCancel, "");
        Intrinsics.checkNotNullParameter(onConfirm, "");
        // The restart group keyed by this constant lets Compose rerun just this function;
        // endRestartGroup below closes it.
        Composer restartComposer = composer.startRestartGroup(-1041572921);
        // Each parameter owns three bits of the changed mask: noAccess bits 1-3, onCancel bits
        // 4-6, onConfirm bits 7-9. When the caller left a slot unknown, the composer is asked,
        // giving 4, 32 or 256 for changed and 2, 16 or 128 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(noAccess) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onCancel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 256 : 128;
        }
        // Mask 147 keeps the force bit and the low bit of each slot; the result equals 146
        // (2+16+128) only when all three inputs are known unchanged, and only then may the body be
        // skipped.
        if (((dirty & 147) != 146) || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1041572921, dirty, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvCameraPermissionDialog (IdvCameraPermissionDialog.kt:18)");
            }
            String header = StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_CAMERA_PERMISSION_HEADER, restartComposer, 0);
            String message;
            // Each branch opens its own replace group with a distinct key, so the composer keeps
            // separate slots for the two wordings when noAccess flips.
            if (noAccess) {
                restartComposer.startReplaceGroup(1640102533);
                message = StringResources_androidKt.stringResource(R.string.GEN_CAMERA_PERMISSION_NO_ACCESS_TITLE, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-224185205);
                message = StringResources_androidKt.stringResource(R.string.GEN_CAMERA_PERMISSION, restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            String confirmText;
            if (noAccess) {
                restartComposer.startReplaceGroup(1640309396);
                confirmText = StringResources_androidKt.stringResource(R.string.GEN_BTN_GO_TO_SETTINGS, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-224179004);
                confirmText = StringResources_androidKt.stringResource(R.string.GEN_BTN_GOT_IT, restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            String cancelText = StringResources_androidKt.stringResource(R.string.GEN_BTN_CANCEL, restartComposer, 0);
            // The changed mask passed on moves each callback's bits into ContentDialog's slots:
            // onConfirm, argument 7, needs bits 22-24, hence shift 15 and mask 29360128; onCancel,
            // argument 8, needs bits 25-27, hence shift 21 and mask 234881024. 24576 marks the
            // content lambda's slot (bits 13-15) as static, and default mask 12 (bits 2 and 3)
            // leaves the 0 and null arguments to ContentDialog's defaults.
            ContentDialogKt.ContentDialog(header, message, 0, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1297597291, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                // Dialog body: a column with the two description texts
                public final void content(Composer innerComposer, int innerChanged) {
                    // Bit 0 clear with bit 1 set means the lambda's inputs are unchanged, so its
                    // body is skipped when the composer permits.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1297597291, innerChanged, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvCameraPermissionDialog.<anonymous> (IdvCameraPermissionDialog.kt:32)");
                    }
                    // Children are separated by the shared spacing dimension and aligned to the
                    // start edge.
                    Arrangement.Vertical verticalArrangement = TextKt.spacedBy_0680j_4(Dimens.INSTANCE.getSpacing());
                    boolean showNoAccess = noAccess;
                    ComposerKt.sourceInformationMarkerStart(innerComposer, -483455358, "CC(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfo");
                    Modifier modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), innerComposer, 0);
                    ComposerKt.sourceInformationMarkerStart(innerComposer, -1323940314, "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh");
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(innerComposer, modifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(innerComposer, -692256719, "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp");
                    // Nodes can only be emitted under an Applier; otherwise composition fails
                    // here.
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    // First composition creates a new layout node; recomposition reuses the
                    // existing one.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl(innerComposer);
                    Updater.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl_2(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered value.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        nodeComposer.updateRememberedValue(compositeKeyHash);
                        nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(innerComposer, -384672921, "C89@4556L9:Column.kt#2w3rfo");
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    String description;
                    // The first paragraph switches with noAccess in separately keyed replace
                    // groups; the second paragraph is the same in both cases.
                    if (showNoAccess) {
                        innerComposer.startReplaceGroup(1801097585);
                        description = StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_CAMERA_NO_ACCESS_DESC, innerComposer, 0);
                        innerComposer.endReplaceGroup();
                    } else {
                        innerComposer.startReplaceGroup(-1050274974);
                        description = StringResources_androidKt.stringResource(R.string.GEN_CAMERA_PERMISSION_DESC, innerComposer, 0);
                        innerComposer.endReplaceGroup();
                    }
                    TextStyle style = TextStyles.INSTANCE.getBody();
                    TextKt.Text__4IGK_g(description, null, ThemeColors.INSTANCE.textColor(innerComposer, ThemeColors.$stable), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, innerComposer, 0, 0, 65530);
                    String permissionDescription = StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_CAMERA_PERMISSION_DESC, innerComposer, 0);
                    TextStyle permissionStyle = TextStyles.INSTANCE.getBody();
                    TextKt.Text__4IGK_g(permissionDescription, null, ThemeColors.INSTANCE.textColor(innerComposer, ThemeColors.$stable), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, permissionStyle, innerComposer, 0, 0, 65530);
                    // These calls close, innermost first, the column-content, reusable-node,
                    // layout and column markers opened above; endNode sits between the first two
                    // so the node closes inside its own marker.
                    ComposerKt.sourceInformationMarkerEnd(innerComposer);
                    innerComposer.endNode();
                    ComposerKt.sourceInformationMarkerEnd(innerComposer);
                    ComposerKt.sourceInformationMarkerEnd(innerComposer);
                    ComposerKt.sourceInformationMarkerEnd(innerComposer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), confirmText, cancelText, onConfirm, onCancel, restartComposer, ((dirty << 15) & 29360128) | 24576 | ((dirty << 21) & 234881024), 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the dialog emitted by the previous composition as it is.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The registered lambda reruns this function with the same arguments; changed | 1 sets
            // the force bit so that rerun is not skipped.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> {
                IdvCameraPermissionDialogKt.IdvCameraPermissionDialog(noAccess, onCancel, onConfirm, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
