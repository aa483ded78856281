/*
 * Base fragment for Hilt-style injection. It lazily creates a component holder, wraps the
 * fragment's context, and injects members once on attach. getComponent, onAttach and getContext
 * all route through getHolder and initContext, so the holder and wrapper are created on first use
 * and then reused.
 */
package o;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.inapp.view.SecondChannelSelectionFragment;

public abstract class InjectableFragment<V extends MvpView, P extends MvpPresenter<V>> extends
    MvpBaseFragment<V, P> implements ComponentProvider {

  /**
   * Null until initContext first runs; after that it keeps the wrapper built from the first
   * attached context.
   */
  private ContextWrapper contextWrapper;
  private boolean usesParentContext;
  private final Object lock = new Object();
  /**
   * Volatile so the double-checked lazy creation in getHolder publishes a fully built holder to
   * other threads.
   */
  private volatile FragmentComponentHolder holder;
  /**
   * Both onAttach overloads call inject(); this flag turns every call after the first into a
   * no-op.
   */
  private boolean injected = false;

  protected void inject() {
    if (!this.injected) {
      this.injected = true;
      // getComponent() creates the holder on first use; the casts require the component to
      // implement the SecondChannelSelectionFragment injector.
      SecondChannelSelectionFragment_GeneratedInjector injector = (SecondChannelSelectionFragment_GeneratedInjector) getComponent();
      SecondChannelSelectionFragment view = (SecondChannelSelectionFragment) UnsafeCasts.unsafeCast(
          this);
      injector.injectSecondChannelSelectionFragment(view);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // The first attach passes because no wrapper exists yet; a later attach must unwrap to the
    // same activity.
    Preconditions.checkArgument(
        wrapper == null || FragmentComponentHolder.unwrap(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.", new Object[0]);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Inflated views get the context returned by wrapInflater instead of the host's plain context.
    return onGetLayoutInflater.cloneInContext(
        FragmentComponentHolder.wrapInflater(onGetLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only while detached and before usesParentContext is set; once that flag is
    // true, the earlier wrapper is returned even after detach.
    if (super.getContext() == null && !usesParentContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    // Only the first call builds the wrapper and reads the fix flag; later calls keep both values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentHolder.wrapContext(super.getContext(), this);
      usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentHolder createHolder() {
    return new FragmentComponentHolder(this);
  }

  @Override
  public final Object getComponent() {
    return getHolder().get();
  }

  public final FragmentComponentHolder getHolder() {
    // The second check inside the lock stops two threads that both saw null from each creating a
    // holder.
    if (this.holder == null) {
      synchronized (this.lock) {
        if (this.holder == null) {
          this.holder = createHolder();
        }
      }
    }
    return this.holder;
  }
}
