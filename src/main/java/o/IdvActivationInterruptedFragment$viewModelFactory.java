/*
 * Supplies the view model factory by reading the hosting activity's default factory each time it
 * is invoked. The model is therefore built the way the activity would build it, not the fragment.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvActivationInterruptedFragment$viewModelFactory
    extends Lambda
    implements Function0 {
  final Fragment $this_viewModels;

  public IdvActivationInterruptedFragment$viewModelFactory(Fragment $this_viewModels) {
    super(0);
    this.$this_viewModels = $this_viewModels;
  }

  public final ViewModelProvider.Factory getFactory() {
    return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
  }

  @Override
  public Object invoke() {
    ViewModelProvider.Factory factory = getFactory();
    return (Object)factory;
  }
}
