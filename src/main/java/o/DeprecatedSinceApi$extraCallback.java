/*
 * Lazily produces the view-model factory for a fragment by asking its host activity, so view
 * models created through it match those built for the activity; requireActivity throws if the
 * fragment is not attached when this is invoked.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeprecatedSinceApi$extraCallback extends Lambda implements Function0 {
   final Fragment val$onActivityLayout;

   @Override
   public Object invoke() {
      return this.extraCallbackWithResult();
   }

   public final ViewModelProvider.Factory extraCallbackWithResult() {
      return this.val$onActivityLayout.requireActivity().getDefaultViewModelProviderFactory();
   }

   public DeprecatedSinceApi$extraCallback(Fragment fragment) {
      super(0);
      this.val$onActivityLayout = fragment;
   }
}
