/*
 * Draws a column centered on both axes that holds an animation loaded from a raw resource, or a
 * circular spinner if that load fails, followed by an optional line of body text. The public
 * composable follows the Compose calling convention. It folds per-parameter change bits into a
 * dirty mask and skips the body when nothing changed. Otherwise it fills defaults and emits the
 * column node by hand. It then registers a restart lambda so that recomposition can call it again
 * with the same arguments. The private helpers read the composition and the progress value out of
 * their State wrappers.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

public final class NccLoadingIndicator {
    /**
     * changed holds a force bit in bit 0, then two bits per parameter: mask 6 for modifier, 48 for
     * text and 384 for scale. In each pair the low bit (2, 16, 128) means unchanged and the high
     * bit (4, 32, 256) means changed. defaults bits 1, 2 and 4 mark modifier, text and scale as
     * omitted.
     */
    public static final void NccLoadingIndicator(Modifier modifier, String text, LoadingSize loadingScale, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-297477086);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets both bits set, and 6 & 147 leaves 2, so it counts as
            // unchanged in the skip test.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Asks the composer whether modifier differs from the value stored at the last
            // composition; 4 marks it changed, 2 unchanged.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int textDefault = defaults & 2;
        String currentText;
        if (textDefault != 0) {
            dirty |= 48;
            currentText = text;
        } else if ((changed & 48) == 0) {
            currentText = text;
            dirty |= startRestartGroup.changed(text) ? 32 : 16;
        } else {
            currentText = text;
        }
        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // The enum is compared by ordinal, with -1 used for null.
            dirty |= startRestartGroup.changed(loadingScale == null ? -1 : loadingScale.ordinal()) ? 256 : 128;
        }
        LoadingSize currentScale;
        // 147 keeps the force bit and the three unchanged bits. Example: all unchanged and not
        // forced gives 2|16|128 = 146, so the body may be skipped. A changed text gives 2|32|128 =
        // 162, and 162 & 147 = 130, so the body runs.
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // On skip the passed scale is kept for the restart lambda; an omitted scale is filled
            // again on that call because defaults is passed through unchanged.
            currentScale = loadingScale;
        } else {
            // Defaults are filled only on the non-skip path: modifier becomes the empty Modifier,
            // text becomes null and scale becomes MEDIUM.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (textDefault != 0) {
                currentText = null;
            }
            if (scaleDefault != 0) {
                currentScale = LoadingSize.MEDIUM;
            } else {
                currentScale = loadingScale;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-297477086, dirty, -1, "com.cydalia.ncc.compose.widget.NccLoadingIndicator (NccLoading.kt:51)");
            }
            // Loads the animation from the raw resource; failed later chooses between playing it
            // and showing the spinner.
            CompositionResult compositionResult = CompositionLoader.rememberComposition(CompositionSpec.RawResource.box(CompositionSpec.RawResource.fromId(com.cydalia.ncc.R.raw.ncc_loader)), null, null, null, null, null, startRestartGroup, 0, 62);
            boolean failed = compositionResult.isFailure();
            AnimationProgress progress = ProgressAnimator.animateComposition(getComposition(compositionResult), false, false, false, null, 0.0f, Integer.MAX_VALUE, null, false, false, startRestartGroup, 1572864, 958);
            // Tints the animation with the theme's primary color converted to ARGB, registered
            // under the "**" path pattern.
            DynamicPropertySet dynamicProperties = DynamicProperties.rememberProperties(new DynamicProperty[]{DynamicProperties.rememberProperty(AnimationProperties.COLOR_FILTER, new TintColorFilter(ColorKt.toArgb_8_81llA(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getPrimary_0d7_KjU())), new String[]{"**"}, startRestartGroup, 6)}, startRestartGroup, DynamicProperty.STABILITY);
            Arrangement.Vertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -483455358, "CC(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfo");
            // Measure policy for a column that centers its children vertically and horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, startRestartGroup, 54);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1323940314, "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh");
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, currentModifier);
            NoArgFunction<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -692256719, "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp");
            // Fails early if the applier cannot hold UI nodes. It then creates a node on first
            // insertion, or reuses the existing one on recomposition.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            TwoArgFunction setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, so stable recompositions skip the setter call.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -384672921, "C89@4556L9:Column.kt#2w3rfo");
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Each branch opens a replace group with its own key, so when failed flips, the other
            // branch's slots are replaced instead of being matched against the wrong content.
            if (!failed) {
                startRestartGroup.startReplaceGroup(-1253067153);
                Modifier sizeModifier = SizeKt.size_3ABfNKs(Modifier.Companion, currentScale.getSize());
                AnimationComposition composition = getComposition(compositionResult);
                startRestartGroup.startReplaceGroup(5004770);
                boolean progressChanged = startRestartGroup.changed(progress);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // The progress lambda is remembered and rebuilt only when progress changes or
                // nothing is stored yet. Because a lambda is passed, the player reads the current
                // float each time it calls it, instead of a value fixed at composition.
                if (progressChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (NoArgFunction<Float>) () -> readProgress(progress);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                NoArgFunction progressProvider = (NoArgFunction) rememberedValue;
                startRestartGroup.endReplaceGroup();
                AnimationPlayer.AnimatedComposition(composition, progressProvider, sizeModifier, false, false, false, false, null, false, dynamicProperties, null, null, false, false, null, null, false, startRestartGroup, DynamicPropertySet.STABILITY << 27, 0, 130552);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1252804304);
                // Fallback after a failed load: a default circular spinner at the same size the
                // animation would have had.
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion, currentScale.getSize()), 0L, 0.0f, 0L, 0, startRestartGroup, 0, 30);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.startReplaceGroup(98139493);
            // Text is optional; when it is non-null, a spacer of the default spacing separates it
            // from the indicator above.
            if (currentText != null) {
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dimensions.DEFAULT.getSpacing()), startRestartGroup, 6);
                TextStyle textStyle = TextStyles.DEFAULT.getBody();
                TextKt.Text__4IGK_g(currentText, null, TextColors.DEFAULT.getTextColor(startRestartGroup, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 1572864, 65530);
            }
            startRestartGroup.endReplaceGroup();
            // The four marker ends close, in reverse order, the markers opened for the column
            // content, reusable node, layout and column. endNode must sit between them to close
            // the node started with startReusableNode.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endNode();
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The lambda captures the resolved arguments and the original changed and defaults, so a
        // later recomposition can rerun just this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = currentModifier;
            String finalText = currentText;
            LoadingSize finalScale = currentScale;
            endRestartGroup.updateScope((nextComposer, force) -> restartIndicator(finalModifier, finalText, finalScale, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Casts the result to State and reads the current composition; both the animator and the
     * player receive this value.
     */
    private static final AnimationComposition getComposition(CompositionResult compositionResult) {
        return (AnimationComposition) ((State) compositionResult).getValue();
    }

    /**
     * Reads the State's value as a Number and unboxes it to a float.
     */
    private static final float getProgress(AnimationProgress progress) {
        return ((Number) ((State) progress).getValue()).floatValue();
    }

    private static final float readProgress(AnimationProgress progress) {
        return getProgress(progress);
    }

    /**
     * changed | 1 sets bit 0, which the skip test needs to be clear, before the flags go through
     * updateChangedFlags. The method returns the unit value the scope lambda expects.
     */
    private static final UnitValue restartIndicator(Modifier modifier, String text, LoadingSize loadingScale, int changed, int defaults, Composer composer, int force) {
        NccLoadingIndicator(modifier, text, loadingScale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
