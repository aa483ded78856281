/*
 * Resolves creation extras for a view model: a caller-given producer wins when it exists and
 * returns non-null, and otherwise the host activity's default extras are used.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeprecatedSinceApi$onActivityResized extends Lambda implements Function0 {
   final Function0 val$onActivityResized;
   final Fragment val$ICustomTabsCallback;

   @Override
   public Object invoke() {
      return this.ICustomTabsCallback();
   }

   public final CreationExtras ICustomTabsCallback() {
      // A null producer and a producer that returns null both fall through to the activity
      // defaults, which is the path taken when the fragment passes null.
      if (this.val$onActivityResized != null) {
         CreationExtras extras = (CreationExtras)this.val$onActivityResized.invoke();
         if (extras != null) {
            return extras;
         }
      }

      return this.val$ICustomTabsCallback.requireActivity().getDefaultViewModelCreationExtras();
   }

   public DeprecatedSinceApi$onActivityResized(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.val$onActivityResized = extrasProducer;
      this.val$ICustomTabsCallback = fragment;
   }
}
