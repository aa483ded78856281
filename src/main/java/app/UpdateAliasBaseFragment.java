/*
 * Supplies UpdateAliasFragment with Hilt injection. Whichever onAttach overload runs first wraps
 * the host context. inject() then casts the lazily built fragment component to
 * UpdateAliasFragment_GeneratedInjector and passes this fragment to it. The same wrapped context
 * is what getContext returns and what the layout inflater is cloned with, so lookups resolve
 * through the fragment's component. The view model factory hands off to Hilt's fragment factory
 * and keeps the framework default as its fallback.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.alias.update.view.UpdateAliasFragment;
import com.cydalia.mobiletoken.alias.update.view.UpdateAliasFragment_GeneratedInjector;
import com.cydalia.mobiletoken.alias.view.AliasFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that injects {@link UpdateAliasFragment} dependencies and supplies the view model factory.
 */

public abstract class UpdateAliasBaseFragment
    extends AliasFragment<UpdateAliasView, UpdateAliasPresenter>
    implements GeneratedComponentManager<Object> {
  /**
   * Created once and reused; getContext returns this wrapper, not the raw context.
   */
  private ContextWrapper contextWrapper;
  /**
   * Null until the first call to componentManager(); read it only through that method.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Copied from the Hilt flag once, when the wrapper is first built; getContext checks it while
   * the fragment is detached.
   */
  private boolean disableGetContextFix;
  /**
   * A private lock object, so the lazy creation never synchronizes on the fragment itself, which
   * other code could also lock.
   */
  private final Object componentManagerLock = new Object();
  /**
   * Ensures injection runs once even when both onAttach overloads are called.
   */
  private boolean injected = false;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Creates the wrapper only on the first attach; later attaches keep the existing one.
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach is allowed only to the same activity; retained fragments would attach to a
    // new one.
    boolean shouldInject =
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // The wrapper from the first attach still points at the old activity, so a mismatch throws
    // IllegalStateException instead of reusing a context tied to the wrong activity.
    Preconditions.checkState(
        shouldInject,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    inject();
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      // Wraps the context so lookups go through this fragment's component.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the unwrapped context and cached together with the wrapper, so it is
      // evaluated once per fragment instance.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless the getContext fix is disabled.
    if (super.getContext() == null && disableGetContextFix == false) {
      return null;
    }
    // Covers getContext calls made from inside super.onAttach, which run before onAttach reaches
    // its own initializeContext call.
    initializeContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts the object returned here to the injector interface to reach this fragment's
    // members.
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    // Protected so a subclass can supply a different manager; it runs at most once per fragment,
    // always from componentManager().
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking; componentManager is volatile, so other threads see a fully built
   * manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before injecting, so a reentrant call cannot inject twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UpdateAliasFragment_GeneratedInjector) generatedComponent()).injectUpdateAliasFragment((UpdateAliasFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is the delegate for view models without an injected binding.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
