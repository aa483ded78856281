/*
 * Hilt base for a signing fragment, following the same attach-time flow as the other fragment
 * bases. A FragmentComponentHolder is created lazily under a private lock, and a context wrapper
 * is made on the first attach. onAttach(Activity) checks that a re-attach targets the activity the
 * wrapper came from, and then both overloads call initContext and inject. inject takes the
 * component from getComponent, casts it to SignFragmentInjector and injects the fragment.
 * getContext and onGetLayoutInflater hand out the wrapped context, and view models use Hilt's
 * factory over the default one.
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

import com.cydalia.mobiletoken.inapp.view.NasaDirectSignFragment;

import shared.BaseNavigationFragment;

/**
 * Same lazy holder and one-time injection, but the fragment is cast to NasaDirectSignFragment, so
 * any other subclass type fails in inject().
 */
public abstract class Hilt_NasaDirectSignFragment<V extends MvpView, P extends MvpPresenter<V>> extends
    BaseNavigationFragment<V, P> implements ComponentProvider {

  private volatile FragmentComponentHolder holder;
  private ContextWrapper contextWrapper;
  /**
   * Set once, together with the wrapper; it lets getContext return the wrapper when the base
   * context is null.
   */
  private boolean usesParentContext;
  private final Object lock = new Object();
  private boolean injected = false;

  protected void inject() {
    // Both onAttach overloads reach here during one attach, and the flag lets only the first
    // inject.
    if (!this.injected) {
      this.injected = true;
      // getComponent builds the holder on first use, so the first inject is what creates it.
      SignFragmentInjector signFragmentInjector = (SignFragmentInjector) getComponent();
      NasaDirectSignFragment view = (NasaDirectSignFragment) UnsafeCasts.unsafeCast(this);
      signFragmentInjector.injectSignFragment(view);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that have no Hilt binding fall through to the default factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // The wrapper from the first attach is kept, so attaching to a different activity afterwards
    // fails this check.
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
    // Inside super.onAttach(Context), androidx first calls onAttach(Activity) when an activity
    // hosts the fragment, so these two calls normally find the work already done.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Inflated views get the wrapped context through the cloned inflater.
    return onGetLayoutInflater.cloneInContext(
        FragmentComponentHolder.wrapInflater(onGetLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Null once detached, unless the wrapped context was flagged to use its parent.
    if (super.getContext() == null && !usesParentContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    // Runs its body once per instance; re-attaching reuses the first wrapper.
    if (contextWrapper == null) {
      // Wraps super.getContext rather than getContext, because the override would call initContext
      // again before contextWrapper is set and recurse.
      contextWrapper = FragmentComponentHolder.wrapContext(super.getContext(), this);
      usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called only from getHolder, at most once per instance.
   */
  protected FragmentComponentHolder createHolder() {
    return new FragmentComponentHolder(this);
  }

  @Override
  public final Object getComponent() {
    return getHolder().get();
  }

  public final FragmentComponentHolder getHolder() {
    // The lock is taken only while holder is still null; volatile makes the result safe to read
    // without it.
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
