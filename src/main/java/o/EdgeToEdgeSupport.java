/*
 * Compose modifier helpers that pad content away from system bars and display cutouts. Each method
 * unions those two inset kinds, keeps only chosen sides, converts the result to padding and
 * appends it to the caller's modifier. The body variant pads the horizontal and bottom sides,
 * while the top bar variant pads only the horizontal sides. Both open and close a replace group on
 * the given composer, so they must be called during composition.
 */
package o;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeToEdgeSupport {
    public static final Modifier applyEdgeToEdgePadding(Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "");
        // The startReplaceGroup and endReplaceGroup calls must stay paired; an early return
        // between them would leave the composer's group stack unbalanced.
        composer.startReplaceGroup(-2013069040);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2013069040, i, -1, "com.cydalia.mobiletoken.view.edge2edge.applyEdgeToEdgePadding (EdgeToEdgeSupport.kt:79)");
        }
        // union takes, on each side, the larger of the system bar and cutout insets; only_bOOhFvg
        // then keeps the horizontal and bottom sides, so no top padding is added here.
        Modifier then = modifier.then(PaddingKt.padding((Modifier) Modifier.Companion, WindowInsetsKt.asPaddingValues(WindowInsetsKt.only_bOOhFvg(WindowInsetsKt.union(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6), WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, composer, 6)), WindowInsetsSides.plus_gK_yJZ4(WindowInsetsSides.Companion.getHorizontal_JoeWqyM(), WindowInsetsSides.Companion.getBottom_JoeWqyM())), composer, 0)));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier applyEdgeToEdgePaddingTopBar(Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "");
        composer.startReplaceGroup(-186754578);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-186754578, i, -1, "com.cydalia.mobiletoken.view.edge2edge.applyEdgeToEdgePaddingTopBar (EdgeToEdgeSupport.kt:89)");
        }
        // Same inset union, limited to the horizontal sides, so neither top nor bottom insets
        // become padding.
        Modifier then = modifier.then(PaddingKt.padding((Modifier) Modifier.Companion, WindowInsetsKt.asPaddingValues(WindowInsetsKt.only_bOOhFvg(WindowInsetsKt.union(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6), WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, composer, 6)), WindowInsetsSides.Companion.getHorizontal_JoeWqyM()), composer, 0)));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return then;
    }
}
