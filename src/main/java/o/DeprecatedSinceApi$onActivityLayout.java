/*
 * Returns the host activity's view-model store when invoked, so a fragment keeps its view models
 * in the activity's scope; it must run while the fragment is attached, since requireActivity
 * throws otherwise.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeprecatedSinceApi$onActivityLayout extends Lambda implements Function0 {
   final Fragment val$onActivityLayout;

   @Override
   public Object invoke() {
      return this.ICustomTabsCallback();
   }

   public final ViewModelStore ICustomTabsCallback() {
      return this.val$onActivityLayout.requireActivity().getViewModelStore();
   }

   public DeprecatedSinceApi$onActivityLayout(Fragment fragment) {
      super(0);
      this.val$onActivityLayout = fragment;
   }
}
