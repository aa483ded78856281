/*
 * Supplies the CreationExtras used to build the view model. A producer passed in by the caller is
 * used first; otherwise the hosting activity's defaults are used.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvActivationInterruptedFragment$creationExtras
    extends Lambda
    implements Function0 {

  final Function0 $extrasProducer;
  final Fragment $this_viewModels;

  public IdvActivationInterruptedFragment$creationExtras(
      Function0 $extrasProducer,
      Fragment $this_viewModels) {
    super(0);
    this.$extrasProducer = $extrasProducer;
    this.$this_viewModels = $this_viewModels;
  }

  public final CreationExtras getCreationExtras() {
    Function0 function0 = this.$extrasProducer;
    // A null producer, or one that returns null, falls through to requireActivity, which throws if
    // the fragment is not attached. The fragment passes null, so the activity's extras are always
    // the ones used.
    CreationExtras creationExtras = function0 != null ? (CreationExtras) function0
        .invoke() : null;
    if (creationExtras != null) {
      return creationExtras;
    }
    return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
  }

  @Override
  public Object invoke() {
    Object object = getCreationExtras();
    return object;
  }
}
