/*
 * Shows a warning screen while a call is ongoing. onCreate sets up a toolbar with a title and a
 * close button, and sends the system back action to the same close handler. Content draws
 * CallWarningScreen with a remembered close callback. Every exit path records a tracking event and
 * then finishes the activity. Companion.start, also reachable through the static start, launches
 * the activity from any Context.
 */
package com.cydalia.mobiletoken.callwarning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.view.MTAComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import o.CallWarningScreen;
import shared.ActivityContract;

public final class CallNotificationActivity extends MTAComposeActivity implements ActivityContract {
    public static final int DEFAULT_CODE = 8;
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        setToolbarTitle(com.cydalia.mobiletoken.R.string.WARNING_CALL_ONGOING_TITLE);
        showCloseButton();
        // The callback is enabled from the start and tied to this activity's lifecycle, so back
        // never pops the activity directly; it goes through onCloseClicked and is tracked the same
        // way as the close button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                CallNotificationActivity.this.onCloseClicked();
            }
        });
    }

    /**
     * Shared exit path for the back action and the screen's close callback: the close element is
     * tracked first, and only then does finish() end the activity.
     */
    private final void onCloseClicked() {
        trackElement(TrackingElementId.ONGOING_CALL_WARNING_CLOSE, null, null);
        finish();
    }

    @Override
    public void Content(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(361188324);
        int dirty;
        // When the caller has not reported whether this activity changed, changedInstance decides
        // it: 4 marks it changed, 2 marks it unchanged. For example, i=0 with the same instance
        // gives dirty=2.
        if ((i & 6) == 0) {
            dirty = (restartComposer.changedInstance(this) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // dirty=2 gives (2&3)==2, so an unchanged activity skips the body when the composer allows
        // skipping. dirty=4 gives 0, so the body runs again.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(361188324, dirty, -1, "com.cydalia.mobiletoken.callwarning.CallNotificationActivity.Content (CallNotificationActivity.kt:34)");
            }
            restartComposer.startReplaceGroup(5004770);
            boolean changedInstance = restartComposer.changedInstance(this);
            Object rememberedValue = restartComposer.rememberedValue();
            // The close lambda is kept across recompositions and rebuilt only when the activity
            // instance changed or nothing is stored yet, so CallWarningScreen keeps receiving the
            // same callback object.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                final CallNotificationActivity callNotificationActivity = this;
                rememberedValue = (Function0<Unit>) () -> {
                    callNotificationActivity.onCloseClicked();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceGroup();
            CallWarningScreen.CallWarningScreen((Function0) rememberedValue, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope exists, a later recomposition calls Content again with i|1 passed
        // through updateChangedFlags.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer2, changed) -> {
                CallNotificationActivity.this.Content(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ONGOING_CALL_WARNING;
    }

    public static final void start(Context context) {
        Companion.start(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            // Throws if context is null; otherwise starts the activity with a plain explicit
            // Intent and no extras.
            Intrinsics.checkNotNullParameter(context, "");
            context.startActivity(new Intent(context, CallNotificationActivity.class));
        }
    }
}
