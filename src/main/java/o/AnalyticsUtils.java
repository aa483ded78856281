/*
 * Records screen views from Compose UI. withTracking resolves an AnalyticsTracker, starts
 * lifecycle-based screen tracking, and exposes the tracker to its content through
 * LocalAnalyticsTracker. The tracker comes from a Hilt entry point on the application context and
 * is remembered per Context; in inspection mode a NoOpAnalyticsTracker is used instead.
 * launchScreenTrackingEvent registers a LifecycleEventObserver inside a DisposableEffect keyed on
 * the lifecycle owner. onLifecycleEvent then calls trackScreen on each ON_START, reading the
 * tracker from rememberUpdatedState so the observer needs no re-registration when only the tracker
 * changes.
 */
package o;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import dagger.hilt.EntryPoints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsUtils {
    /**
     * Static local, so providing a different tracker recomposes the whole provided subtree instead
     * of tracking individual reads. Code that reads it outside any provider gets a fresh
     * NoOpAnalyticsTracker from the default factory.
     */
    private static final ProvidableCompositionLocal<AnalyticsTracker> LocalAnalyticsTracker = CompositionLocalKt.staticCompositionLocalOf(() -> getLocalAnalyticsTracker$lambda$0());

    public static final ProvidableCompositionLocal<AnalyticsTracker> getLocalAnalyticsTracker() {
        return LocalAnalyticsTracker;
    }

    private static final AnalyticsTracker getLocalAnalyticsTracker$lambda$0() {
        return (AnalyticsTracker) new NoOpAnalyticsTracker();
    }

    /**
     * Bits 1-3 of $changed describe screen and bits 4-6 describe content. In each slot, 4 or 32
     * means the value changed and 2 or 16 means it is unchanged.
     */
    public static final void withTracking(final TrackingScreenUri screen, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(screen, "");
        Intrinsics.checkNotNullParameter(content, "");
        Composer $composer = composer.startRestartGroup(-1970830241);
        if (($changed & 6) == 0) {
            // The enum is compared by ordinal, so only a different screen constant counts as a
            // change.
            int i2 = $composer.changed(screen.ordinal()) ? 4 : 2;
            i = i2 | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changedInstance(content) ? 32 : 16;
        }
        // Mask 19 is 16|2|1. A result of 18 means screen and content are both unchanged and the
        // force bit is clear, so the body can be skipped when the composer allows it.
        if ((i & 19) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1970830241, i, -1, "com.cydalia.mobiletoken.analytics.WithTracking (AnalyticsUtils.kt:35)");
            }
            // The 0 is the change mask passed for a call that has no parameters.
            AnalyticsTracker analyticsTracker = injectAnalyticsTracker($composer, 0);
            // Default mask 4 leaves lifecycleOwner unset (null), so it is read from
            // LocalLifecycleOwner. The i & 14 term forwards screen's change bits unchanged.
            launchScreenTrackingEvent(screen, analyticsTracker, null, $composer, i & 14, 4);
            // The i & 112 term forwards content's bits 4-6, which is content's slot in
            // CompositionLocalProvider as well.
            CompositionLocalKt.CompositionLocalProvider(LocalAnalyticsTracker.provides(analyticsTracker), content, $composer, ProvidedValue.$stable | (i & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, the call is repeated with bit 1 set through updateChangedFlags, which
            // forces recomposition of this scope.
            endRestartGroup.updateScope((restartComposer, force) -> withTracking$lambda$1(screen, content, $changed, restartComposer, force));
        }
    }

    /**
     * Inspection mode, such as previews, has no Hilt graph, so it gets a new no-op tracker on
     * every call. Otherwise the injected tracker is remembered and fetched again only when the
     * local Context changes.
     */
    private static final AnalyticsTracker injectAnalyticsTracker(Composer $composer, int $changed) {
        AnalyticsTracker analyticsTracker;
        $composer.startReplaceGroup(-1302505935);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1302505935, $changed, -1, "com.cydalia.mobiletoken.analytics.injectAnalyticsTracker (AnalyticsUtils.kt:42)");
        }
        CompositionLocal localInspectionMode = InspectionModeKt.getLocalInspectionMode();
        Composer composer = $composer;
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp");
        boolean booleanValue = ((Boolean) composer.consume(localInspectionMode)).booleanValue();
        ComposerKt.sourceInformationMarkerEnd(composer);
        if (booleanValue) {
            analyticsTracker = (AnalyticsTracker) new NoOpAnalyticsTracker();
        } else {
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer $composer2 = $composer;
            ComposerKt.sourceInformationMarkerStart($composer2, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp");
            Object consume = $composer2.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd($composer2);
            Context context = (Context) consume;
            $composer.startReplaceGroup(5004770);
            boolean it$iv = $composer.changed(context);
            Object value$iv = $composer.rememberedValue();
            // The entry point is looked up when the Context differs from the last composition or
            // when nothing has been remembered yet.
            if (it$iv || value$iv == Composer.Companion.getEmpty()) {
                // Uses the application context, so the entry point is resolved from the
                // application-level component whatever Context is local.
                Object it$iv2 = EntryPoints.get(context.getApplicationContext(), TrackerProvider.class).getTracker();
                $composer.updateRememberedValue(it$iv2);
                value$iv = it$iv2;
            }
            $composer.endReplaceGroup();
            analyticsTracker = (AnalyticsTracker) value$iv;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return analyticsTracker;
    }

    /**
     * Bits 1, 2 and 4 of i mark screen, tracker and lifecycleOwner as defaulted. Only
     * lifecycleOwner has a real default, LocalLifecycleOwner.
     */
    private static final void launchScreenTrackingEvent(final TrackingScreenUri screen, final AnalyticsTracker tracker, LifecycleOwner lifecycleOwner, Composer composer, final int $changed, final int i) {
        LifecycleOwner it$iv;
        final int i2;
        boolean z;
        Composer $composer = composer.startRestartGroup(-105911130);
        int $dirty;
        if ((i & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(screen.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((i & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // With bit 64 clear, the tracker is compared through changed; otherwise it is compared
            // by instance.
            $dirty |= (($changed & 64) == 0 ? $composer.changed(tracker) : $composer.changedInstance(tracker)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // A defaulted owner is always marked unchanged (128) here. Its real value is resolved
            // below.
            $dirty |= (i & 4) == 0 && $composer.changedInstance(lifecycleOwner) ? 256 : 128;
        }
        // Mask 147 is 128|16|2|1, and 146 means all three parameters are unchanged with no force
        // bit.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            $composer.startDefaults();
            // Bit 1 set with valid defaults means the restart lambda supplied the owner
            // explicitly, so defaults are not re-read.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((i & 4) != 0) {
                    // -897 is ~896 and clears bits 7-9, the owner's change slot.
                    $dirty &= -897;
                }
                it$iv = lifecycleOwner;
            } else {
                if ((i & 4) != 0) {
                    CompositionLocal localLifecycleOwner = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
                    Composer composer2 = $composer;
                    ComposerKt.sourceInformationMarkerStart(composer2, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp");
                    Object consume = composer2.consume(localLifecycleOwner);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    it$iv = (LifecycleOwner) consume;
                    $dirty &= -897;
                } else {
                    it$iv = lifecycleOwner;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-105911130, $dirty, -1, "com.cydalia.mobiletoken.analytics.LaunchScreenTrackingEvent (AnalyticsUtils.kt:59)");
            }
            final LifecycleOwner lifecycleOwner2 = it$iv;
            // Lets the observer read the newest tracker through the State without rebuilding the
            // effect. ($dirty >> 3) & 14 moves the tracker's bits into the first-parameter slot.
            final State currentTracker$delegate = SnapshotStateKt.rememberUpdatedState(tracker, $composer, ($dirty >> 3) & 14);
            Composer $this$launchScreenTrackingEvent_u24lambda_u244 = $composer;
            $this$launchScreenTrackingEvent_u24lambda_u244.startReplaceGroup(-1746271574);
            boolean it$iv2 = $this$launchScreenTrackingEvent_u24lambda_u244.changed(currentTracker$delegate);
            Composer composer3 = $composer;
            // A value of 4 in screen's slot means the screen changed, which invalidates the
            // remembered effect lambda.
            if (($dirty & 14) == 4) {
                z = true;
                i2 = $dirty;
            } else {
                i2 = $dirty;
                z = false;
            }
            // The lambda is rebuilt if the screen, the State object or the owner instance differs.
            boolean invalid$iv = z | it$iv2 | composer3.changedInstance(lifecycleOwner2);
            Object value$iv = composer3.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> launchScreenTrackingEvent$lambda$4$lambda$3(lifecycleOwner2, screen, currentTracker$delegate, scope);
                composer3.updateRememberedValue(value$iv);
            }
            composer3.endReplaceGroup();
            // The effect restarts only when the owner changes. The previous observer is then
            // removed before one is added to the new owner. (i2 >> 6) & 14 forwards the owner's
            // bits.
            EffectsKt.DisposableEffect(lifecycleOwner2, (Function1) value$iv, $composer, (i2 >> 6) & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            it$iv = lifecycleOwner;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved owner is captured so a restart reuses it instead of consuming the local
            // again.
            final LifecycleOwner lifecycleOwner3 = it$iv;
            endRestartGroup.updateScope((restartComposer, force) -> launchScreenTrackingEvent$lambda$7$lambda$6(screen, tracker, lifecycleOwner3, $changed, i, restartComposer, force));
        }
    }

    private static final DisposableEffectResult launchScreenTrackingEvent$lambda$4$lambda$3(final LifecycleOwner $lifecycleOwner, final TrackingScreenUri $screen, final State $currentTracker$delegate, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "");
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                AnalyticsUtils.onLifecycleEvent($screen, $currentTracker$delegate, lifecycleOwner, event);
            }
        };
        // Lifecycle brings a new observer up to the current state. An owner that is already
        // STARTED therefore delivers ON_START at once, and the screen is tracked on registration.
        $lifecycleOwner.getLifecycle().addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                // Without this removal, the observer would keep firing for an owner that has left
                // composition or been replaced.
                $lifecycleOwner.getLifecycle().removeObserver(observer);
            }
        };
    }

    // Reports the screen to the current tracker each time the lifecycle reaches ON_START.
    private static final void onLifecycleEvent(TrackingScreenUri trackingScreenUri, State state, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "");
        Intrinsics.checkNotNullParameter(event, "");
        // Only ON_START counts, so every return to the started state, such as coming back from the
        // background, reports the screen again.
        if (event == Lifecycle.Event.ON_START) {
            // The State is read at event time, so a tracker swapped after registration is the one
            // that receives the call.
            currentTracker(state).trackScreen(trackingScreenUri);
        }
    }

    private static final AnalyticsTracker currentTracker(State<? extends AnalyticsTracker> state) {
        return (AnalyticsTracker) state.getValue();
    }

    /**
     * This is the restart lambda for withTracking. It keeps the original flags and adds bit 1 to
     * force recomposition.
     */
    private static final Unit withTracking$lambda$1(TrackingScreenUri trackingScreenUri, Function2 function2, int i, Composer $composer, int $force) {
        withTracking(trackingScreenUri, function2, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * This is the restart lambda for launchScreenTrackingEvent. It passes the original defaults
     * mask i2 through unchanged.
     */
    private static final Unit launchScreenTrackingEvent$lambda$7$lambda$6(TrackingScreenUri trackingScreenUri, AnalyticsTracker analyticsTracker, LifecycleOwner lifecycleOwner, int i, int i2, Composer $composer, int $force) {
        launchScreenTrackingEvent(trackingScreenUri, analyticsTracker, lifecycleOwner, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
