/*
 * Supplies the hosting activity's ViewModelStore, so the view model is held by the activity rather
 * than by this fragment. requireActivity throws when the fragment is detached.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvActivationInterruptedFragment$viewModelStore
    extends Lambda
    implements Function0 {

  final Fragment $this_viewModels;

  public IdvActivationInterruptedFragment$viewModelStore(
      Fragment receiver) {
    super(0);
    this.$this_viewModels = receiver;
  }

  public final ViewModelStore getViewModelStore() {
    return $this_viewModels.requireActivity().getViewModelStore();
  }

  @Override
  public Object invoke() {
    Object obj = getViewModelStore();
    return obj;
  }
}
