/*
 * Hosts the expired-document screen as a Compose-backed fragment: onCreateView returns a view
 * whose content is a scaffold wrapping the expired-document view. The view model is created lazily
 * from the activity's store, factory and extras, so it is only resolved on first read. When the
 * user triggers the callback, the fragment navigates to method selection with the view model's
 * country in the arguments, then finishes the activity.
 */
package o;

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
import shared.ComposeScaffold;
import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DeprecatedSinceApi extends Fragment {
    // View model scoped to the hosting activity
    private final Lazy extraCallbackWithResult;

    public DeprecatedSinceApi() {
        super();
        final Fragment fragment = this;
        final Function0 storeProducer = new DeprecatedSinceApi$onActivityLayout(this);
        final Function0 factoryProducer = new DeprecatedSinceApi$extraCallback(this);
        // Store, extras and factory all come from the host activity, so this fragment and its
        // siblings share one IdvViewModel instance. A null extras producer makes the extras lambda fall
        // back to the activity's defaults.
        this.extraCallbackWithResult = FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(IdvViewModel.class), (Function0) storeProducer, (Function0) (new DeprecatedSinceApi$onActivityResized((Function0) null, fragment)), (Function0) factoryProducer);
    }

    /**
     * Static entry used by the function reference in ComposeContentLambda$onActivityResized,
     * because extraCallback itself is private.
     */
    public static final void ICustomTabsCallback(DeprecatedSinceApi _this) {
        _this.extraCallback();
    }

    /**
     * The first read runs the lazy, and its producers call requireActivity, so this must happen
     * while the fragment is attached; later reads return the same instance.
     */
    private final IdvViewModel extraCallbackWithResult() {
        return (IdvViewModel) this.extraCallbackWithResult.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
      // The inflater is only null-checked; the view comes from the Compose content host rather
      // than from an XML layout.
      Intrinsics.checkNotNullParameter(inflater, "");
      return (View)FragmentKt.content((Fragment)this, (Function2) ComposableLambdaKt.composableLambdaInstance(2068534881, true, (Function2) (new Function2() {
         @Override
         public Object invoke(Object composer, Object changed) {
            onActivityResized((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void onActivityResized(Composer $composer, int $changed) {
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2068534881, $changed, -1, "com.samplebank.mobiletoken.idv.view.fragment.IdvExpiredDocumentFragment.onCreateView.<anonymous> (IdvExpiredDocumentFragment.kt:25)");
               }

               // The inner content is a remembered composable keyed by 1163403147, the same key
               // ComposeContentLambda uses for its trace events.
               ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1163403147, true, new ComposeContentLambda(DeprecatedSinceApi.this), $composer, 54), $composer, 384, 3);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            }
         }
      })));
   }

   private final void extraCallback() {
      // The country is read from the view model at navigation time and passed under the key
      // country in the destination's arguments bundle.
      androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this).navigate(com.cydalia.mobiletoken.R.id.action_idv_expired_document_to_method_selection, BundleKt.bundleOf(TuplesKt.to("country", extraCallbackWithResult().getCountry())));
      // The activity is asked to finish only after navigate has been issued on its controller.
      this.requireActivity().finish();
   }
}
