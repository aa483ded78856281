/*
 * Supplies the body of the scaffold screen that IdvNfcFragment.onCreateView builds. On each
 * composition that is not skipped, it reads the fragment's view model, memoizes one bound function
 * reference per fragment action in the composer's slots, and hands the view model plus all nine
 * callbacks to NfcNavigation. The references only call the fragment's static accessors, so the
 * fragment decides what each action does; this class wires them up and keeps their identity stable
 * across recompositions.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposeContent implements Function2 {
    /**
     * This is the fragment that every callback targets and whose view model is read; each remember
     * block below compares against this same instance.
     */
    final IdvNfcFragment this$0;

    ComposeContent(IdvNfcFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Compose passes the composer and the changed flags boxed as a Number, and the result is
        // always Unit.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // reports it may skip. For example, $changed 2 gives 2 & 3 = 2 and falls to
        // skipToGroupEnd, while 0 or 1 gives a value other than 2 and always runs the body.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace hooks run only while a trace is active; their key matches the one this
                // lambda is registered with in IdvNfcFragment, and the traceEventEnd below pairs
                // with this start.
                ComposerKt.traceEventStart(2079491115, $changed, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvNfcFragment.onCreateView.<anonymous>.<anonymous> (IdvNfcFragment.kt:30)");
            }
            // This read goes through the fragment's lazy delegate, so the first composition
            // creates or fetches the activity-scoped model and needs an attached fragment.
            IdvViewModel viewModel = IdvNfcFragment.access$getViewModel(this.this$0);

            IdvNfcFragment fragment = this.this$0;
            // Each of the nine blocks is a remember. Inside its own replace group it reads the
            // slot and builds a new reference only when the fragment instance changed or the slot
            // is still empty, then stores it; later recompositions get the same callback object.
            // Start and end calls must stay paired around each read and write.
            $composer.startReplaceGroup(5004770);
            boolean invalid = $composer.changedInstance(fragment);
            Object onStartScanning = $composer.rememberedValue();
            if (invalid || onStartScanning == Composer.Companion.getEmpty()) {
                onStartScanning = new ComposeContent$startScanning(fragment);
                $composer.updateRememberedValue(onStartScanning);
            }
            $composer.endReplaceGroup();

            IdvNfcFragment fragment1 = this.this$0;
            $composer.startReplaceGroup(5004770);
            boolean invalid1 = $composer.changedInstance(fragment1);
            Object onCancelScanning = $composer.rememberedValue();
            if (invalid1 || onCancelScanning == Composer.Companion.getEmpty()) {
                onCancelScanning = new ComposeContent$cancelScanning(fragment1);
                $composer.updateRememberedValue(onCancelScanning);
            }
            $composer.endReplaceGroup();

            IdvNfcFragment fragment2 = this.this$0;
            $composer.startReplaceGroup(5004770);
            boolean invalid2 = $composer.changedInstance(fragment2);
            Object onCapturePortrait = $composer.rememberedValue();
            if (invalid2 || onCapturePortrait == Composer.Companion.getEmpty()) {
                onCapturePortrait = new ComposeContent$navigateToCapturePortraitScreen(fragment2);
                $composer.updateRememberedValue(onCapturePortrait);
            }
            $composer.endReplaceGroup();

            IdvNfcFragment fragment3 = this.this$0;
            $composer.startReplaceGroup(5004770);
            boolean invalid3 = $composer.changedInstance(fragment3);
            Object onNfcSettings = $composer.rememberedValue();
            if (invalid3 || onNfcSettings == Composer.Companion.getEmpty()) {
                onNfcSettings = new ComposeContent$navigateToNfcSettings(fragment3);
                $composer.updateRememberedValue(onNfcSettings);
            }
            $composer.endReplaceGroup();

            IdvNfcFragment fragment4 = this.this$0;
            $composer.startReplaceGroup(5004770);
            boolean invalid4 = $composer.changedInstance(fragment4);
            Object onExpiredDocument = $composer.rememberedValue();
            if (invalid4 || onExpiredDocument == Composer.Companion.getEmpty()) {
                onExpiredDocument = new ComposeContent$navigateToExpiredDocumentScreen(fragment4);
                $composer.updateRememberedValue(onExpiredDocument);
            }
            $composer.endReplaceGroup();

            IdvNfcFragment fragment5 = this.this$0;
            $composer.startReplaceGroup(5004770);
            boolean invalid5 = $composer.changedInstance(fragment5);
            Object onRescanDocument = $composer.rememberedValue();
            if (invalid5 || onRescanDocument == Composer.Companion.getEmpty()) {
                onRescanDocument = new ComposeContent$navigateToRescanDocumentScreen(fragment5);
                $composer.updateRememberedValue(onRescanDocument);
            }
            $composer.endReplaceGroup();

            IdvNfcFragment fragment6 = this.this$0;
            $composer.startReplaceGroup(5004770);
            boolean invalid6 = $composer.changedInstance(fragment6);
            Object onUnsupportedCountry = $composer.rememberedValue();
            if (invalid6 || onUnsupportedCountry == Composer.Companion.getEmpty()) {
                onUnsupportedCountry = new ComposeContent$navigateToUnsupportedCountryScreen(fragment6);
                $composer.updateRememberedValue(onUnsupportedCountry);
            }
            $composer.endReplaceGroup();

            IdvNfcFragment fragment7 = this.this$0;
            $composer.startReplaceGroup(5004770);
            boolean invalid7 = $composer.changedInstance(fragment7);
            Object onUnsupportedDocument = $composer.rememberedValue();
            if (invalid7 || onUnsupportedDocument == Composer.Companion.getEmpty()) {
                onUnsupportedDocument = new ComposeContent$navigateToUnsupportedDocumentScreen(fragment7);
                $composer.updateRememberedValue(onUnsupportedDocument);
            }
            $composer.endReplaceGroup();

            IdvNfcFragment fragment8 = this.this$0;
            $composer.startReplaceGroup(5004770);
            boolean invalid8 = $composer.changedInstance(fragment8);
            Object onRestrictedAge = $composer.rememberedValue();
            if (invalid8 || onRestrictedAge == Composer.Companion.getEmpty()) {
                onRestrictedAge = new ComposeContent$navigateToRestrictedAgeScreen(fragment8);
                $composer.updateRememberedValue(onRestrictedAge);
            }
            $composer.endReplaceGroup();

            // The callback arguments are positional and all typed Function0, so swapping two would
            // still compile but wire the wrong action; their order must match NfcNavigation's
            // parameter list.
            NfcNavigationKt.NfcNavigation(viewModel, (Function0) onStartScanning, (Function0) onCancelScanning,
                    (Function0) onCapturePortrait, (Function0) onNfcSettings, (Function0) onExpiredDocument,
                    (Function0) onRescanDocument, (Function0) onUnsupportedCountry, (Function0) onUnsupportedDocument,
                    (Function0) onRestrictedAge, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing is read or remembered on this path, so the composer keeps the previous
            // output for the whole group.
            $composer.skipToGroupEnd();
        }
    }
}
