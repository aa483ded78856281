/*
 * Identity verification consent screen built with Compose: onCreateView hosts IdvConsentScreen
 * inside ComposeScaffold.Screen and passes it the country from IdvViewModel plus two callbacks.
 * The view model is resolved lazily through the three helper classes, which all take the store,
 * extras and factory from the hosting activity, so it is scoped to the activity rather than to
 * this fragment. Continue goes to certificate selection. Back goes to method selection with the
 * country as an argument and then finishes the activity. The function reference classes reach the
 * private navigation methods through the public static accessors.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.compose.FragmentKt;
import androidx.navigation.NavController;

import com.cydalia.mobiletoken.R;

import kotlin.Lazy;
import shared.ComposeScaffold;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment where the user gives consent for identity verification before continuing to certificate selection.
 */

public final class IdvConsentFragment extends Fragment {

    /**
     * Created on the first getValue call, which therefore needs the fragment attached to its
     * activity. Passing null as the extras producer makes the activity's default extras apply.
     */
    private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy((Fragment)this, Reflection.getOrCreateKotlinClass(IdvViewModel.class), (Function0)new IdvConsentFragment$viewModelStore((Fragment)this), (Function0)new IdvConsentFragment$creationExtras(null, (Fragment)this), (Function0)new IdvConsentFragment$factory((Fragment)this));

    // Entry points for the function reference classes, which cannot reach the private members.
    public static final IdvViewModel accessViewModel(IdvConsentFragment fragment) {
        return fragment.viewModel();
    }

    public static final void accessNavigateBackToMethodSelection(IdvConsentFragment fragment) {
        fragment.navigateBackToMethodSelection();
    }

    public static final void accessNavigateToCertificateSelection(IdvConsentFragment fragment) {
        fragment.navigateToCertificateSelection();
    }

    /**
     * The first call triggers creation of the view model; later calls return the same instance.
     */
    private final IdvViewModel viewModel() {
        return (IdvViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Throws when inflater is null; the message is empty.
        Intrinsics.checkNotNullParameter(inflater, "");
        // Returns a view whose content is rendered by this composable lambda.
        return FragmentKt.content((Fragment)this, (Function2)ComposableLambdaKt.composableLambdaInstance(-1151741407, true, (Function2<? super Composer, ? super Integer, Unit>)new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                this.layout((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            public final void layout(Composer composer, int changed) {
                // The body is skipped only when the two low flag bits equal 2 and the composer
                // reports that it may skip; in every other case the content is composed again.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1151741407, changed, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvConsentFragment.onCreateView.<anonymous> (IdvConsentFragment.kt:25)");
                    }

                    // The inner content lambda is remembered, so the same instance is reused
                    // across recompositions of this scope.
                    ComposeScaffold.Screen(false, false, (Function2)ComposableLambdaKt.rememberComposableLambda(-1545457845, true, (Function2<? super Composer, ? super Integer, Unit>)(new Function2() {
                        @Override
                        public Object invoke(Object composer, Object changed) {
                            this.content((Composer)composer, ((Number)changed).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void content(Composer composer, int changed) {
                            if ((changed & 3) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1545457845, changed, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvConsentFragment.onCreateView.<anonymous>.<anonymous> (IdvConsentFragment.kt:26)");
                                }

                                // Reading the view model here creates it on the first composition
                                // if nothing has read it before.
                                Country country = IdvConsentFragment.this.viewModel().getCountry();
                                // The continue callback is cached in its own group and rebuilt
                                // only when the fragment instance has changed or no value is
                                // stored yet, so recompositions pass the same callback object to
                                // IdvConsentScreen.
                                composer.startReplaceGroup(5004770);
                                boolean invalid = composer.changedInstance(IdvConsentFragment.this);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == Composer.Companion.getEmpty()) {
                                    remembered = new IdvConsentFragment$navigateToCertificateSelection(IdvConsentFragment.this);
                                    composer.updateRememberedValue(remembered);
                                }

                                composer.endReplaceGroup();
                                Function0 onContinueClick = (Function0)remembered;
                                // Same caching for the back callback; the groups must open and
                                // close in the same order every time, because the composer matches
                                // remembered slots by position.
                                composer.startReplaceGroup(5004770);
                                invalid = composer.changedInstance(IdvConsentFragment.this);
                                remembered = composer.rememberedValue();
                                if (invalid || remembered == Composer.Companion.getEmpty()) {
                                    remembered = new IdvConsentFragment$navigateBackToMethodSelection(IdvConsentFragment.this);
                                    composer.updateRememberedValue(remembered);
                                }

                                composer.endReplaceGroup();
                                Function0 onBackClick = (Function0)remembered;
                                // Continue and back in the screen end in the two private
                                // navigation methods through the cached references.
                                app.IdvConsentScreenKt.IdvConsentScreen(country, onContinueClick, onBackClick, composer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }

                            } else {
                                // Nothing changed and skipping is allowed, so the previous output
                                // is kept.
                                composer.skipToGroupEnd();
                            }
                        }
                    }), composer, 54), composer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    // Same skip path for the outer layout.
                    composer.skipToGroupEnd();
                }
            }
        }));
    }

    private final void navigateToCertificateSelection() {
        // navigate throws if the current destination has no action with this id.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(R.id.action_idvConsentFragment_to_idv_select_identity_certificate);
    }

    private final void navigateBackToMethodSelection() {
        NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(this);
        // Carries the view model's current country to the destination under the key "country".
        Pair[] arguments = new Pair[]{TuplesKt.to("country", this.viewModel().getCountry())};
        navController.navigate(R.id.action_idv_consent_to_methodSelectionActivity, BundleKt.bundleOf(arguments));
        // Finishing the activity after navigating means that pressing back from method selection
        // does not return to this consent screen.
        Activity activity = this.requireActivity();
        activity.finish();
    }

}
