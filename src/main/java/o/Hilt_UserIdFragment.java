/*
 * Hilt base for the user-id fragment, using the same attach-time flow as the other fragment bases.
 * The first attach wraps the base context, and onAttach(Activity) rejects a later attach to a
 * different activity. Each overload then runs initContext and inject, which takes the component
 * from the lazily created FragmentComponentHolder, casts it to UserInjector and injects the
 * fragment. The wrapped context reaches callers through getContext and reaches inflated views
 * through the cloned inflater, and view models use Hilt's factory over the default one.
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
import com.cydalia.mobiletoken.inapp.view.UserIdFragment;

/**
 * Same pattern again with the fragment cast to UserIdFragment; a subclass of another type throws
 * on the cast in inject().
 */
public abstract class Hilt_UserIdFragment<V extends MvpView, P extends MvpPresenter<V>> extends
    MvpBaseFragment<V, P> implements ComponentProvider {

  private volatile FragmentComponentHolder holder;
  /**
   * Fixed in initContext; while it is true, getContext still returns the wrapper after the base
   * context becomes null.
   */
  private boolean usesParentContext;
  private ContextWrapper contextWrapper;
  private final Object lock = new Object();
  private boolean injected = false;

  protected void inject() {
    // Injection happens once per instance even though attach calls this from both overloads.
    if (!this.injected) {
      this.injected = true;
      // The first inject is also what creates the holder, through getComponent and getHolder.
      UserInjector userInjector = (UserInjector) getComponent();
      UserIdFragment view = (UserIdFragment) UnsafeCasts.unsafeCast(this);
      userInjector.injectUserFragment(view);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models and hands any others to the default factory from
    // super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // A second attach with a different activity than the stored wrapper's fails here.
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
    // With an activity host, androidx runs onAttach(Activity) inside super.onAttach(Context), so
    // both calls here usually find nothing left to do.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // The clone carries the wrapped context into every view this fragment inflates.
    return onGetLayoutInflater.cloneInContext(
        FragmentComponentHolder.wrapInflater(onGetLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach without the parent-context flag, there is no context to
    // return.
    if (super.getContext() == null && !usesParentContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    // Only the first call wraps; both fields then stay fixed for the instance.
    if (contextWrapper == null) {
      // Uses super.getContext, because the overridden getContext calls initContext and would
      // recurse while contextWrapper is still null.
      contextWrapper = FragmentComponentHolder.wrapContext(super.getContext(), this);
      usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Only getHolder calls this, under the lock, and at most once per instance.
   */
  protected FragmentComponentHolder createHolder() {
    return new FragmentComponentHolder(this);
  }

  @Override
  public final Object getComponent() {
    return getHolder().get();
  }

  public final FragmentComponentHolder getHolder() {
    // Second null check inside the lock stops two threads from each creating a holder.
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
