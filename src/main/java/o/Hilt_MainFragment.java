/*
 * Hilt base for the main fragment. It wraps the host context with FragmentComponents.wrapContext,
 * builds a per-instance FragmentComponents holder lazily and injects the fragment when it is
 * attached. Both onAttach overloads run initContext and then injectIfNeeded, and getContext and
 * the cloned layout inflater hand out the same wrapper. The holder is created once under
 * componentLock and reached through generatedComponent, which injectIfNeeded calls, so the
 * component exists before the first injection. View models get Hilt's factory layered over the
 * default one.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.main.view.MainFragment;
import com.cydalia.mobiletoken.main.view.MainFragment_GeneratedInjector;

import app.FragmentComponents;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps its context, creates its Hilt component and injects itself when
 * attached.
 */
public abstract class Hilt_MainFragment<V extends BaseView, P extends BasePresenter<V>> extends
    MvpBaseFragment<V, P> implements GeneratedComponentManager<Object> {

  /**
   * Recorded once in initContext from FragmentGetContextFix; while it is true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  private boolean isHiltContext;
  private ContextWrapper contextWrapper;
  /**
   * Volatile so that a holder published by one thread is seen fully built in the unlocked read
   * below.
   */
  private volatile FragmentComponents componentHolder;
  private final Object componentLock = new Object();
  /**
   * Never reset, so injection runs at most once per instance.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When the host is an activity, androidx calls onAttach(Activity) from inside
    // super.onAttach(Context), so the wrapper and injection are usually already done by this point
    // and both calls do nothing.
    initContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with this message unless this is the first attach or the wrapped context unwraps to
    // this same activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponents.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.",
        new Object[0]);
    initContext();
    injectIfNeeded();
  }

  /**
   * Runs once; later calls keep the first wrapper and flag even if the base context has changed.
   */
  private void initContext() {
    if (contextWrapper == null) {
      // Calls super.getContext because the overriding getContext would call initContext again
      // before contextWrapper is set and recurse.
      contextWrapper = FragmentComponents.wrapContext(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only when there is no base context and the first init did not record a Hilt context.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates through a clone so inflated views see the wrapped context, not the plain base one.
    return inflater.cloneInContext(FragmentComponents.wrapInflaterContext(inflater, this));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Object generatedComponent() {
    // Goes through getComponentHolderInstance, so the first call, normally from injectIfNeeded
    // during attach, creates the holder.
    return getComponentHolderInstance().get();
  }

  /**
   * Creates the {@link FragmentComponents} holding the component for this class.
   */
  protected FragmentComponents createComponentHolder() {
    // Overridable factory; getComponentHolderInstance calls it at most once per instance, under
    // componentLock.
    return new FragmentComponents(this);
  }

  /**
   * Returns the saved instance of the {@link FragmentComponents} by scoping it in the {@link androidx.fragment.app.Fragment Fragment}.
   */
  public final FragmentComponents getComponentHolderInstance() {
    // Initialize the ComponentHolder if it is not already created, in a thread-safe way.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentHolder();
        }
      }
    }
    return componentHolder;
  }

  /**
   * Injects the Fragment if it has not already been injected.
   */
  protected void injectIfNeeded() {
    // The cast below holds only for a MainFragment; any other subclass fails on its first attach.
    if (!injected) {
      // Set before injecting, so a second attach skips injection even if this attempt throws.
      injected = true;
      ((MainFragment_GeneratedInjector) generatedComponent())
          .injectMainFragment((MainFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one from super, so view models without Hilt bindings still
    // come from the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
