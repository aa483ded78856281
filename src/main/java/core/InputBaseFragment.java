/*
 * Hilt base of the transfer flow's user-id screen, doing the wiring by hand: it wraps the
 * fragment's context once, creates the component holder on first use and injects UserIdFragment
 * through the holder's injector. Either onAttach overload runs initContext and then inject.
 * getContext, the layout inflater and the view-model factory then go through the wrapped context
 * or the component, so they depend on attach having run.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.transferuser.view.UserIdFragment;
import com.cydalia.mobiletoken.transferuser.view.UserIdFragment_GeneratedInjector;
import app.FragmentComponents;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import o.ComponentProvider;
import o.MvpPresenter;

public abstract class InputBaseFragment<P extends MvpPresenter> extends MvpBaseFragment implements ComponentProvider {
   private final Object componentLock = new Object();
   /**
    * Holds the flag read from FragmentGetContextFix when the wrapper is built; true lets
    * getContext return the wrapper even with no base context.
    */
   private boolean contextReady;
   private ContextWrapper contextWrapper;
   private volatile FragmentComponents componentManager;
   private boolean injected = false;

   @Override
   public Context getContext() {
      // Before attach there is no base context. Null is returned unless the context-fix flag was
      // set, and then the stored wrapper is returned.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the fragment's usual factory as the fallback, so view models that Hilt does not
      // provide are still created by it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object get() {
      // Builds or reuses the component holder and returns its component; the injector cast in
      // inject depends on what this returns.
      return this.componentManager().get();
   }

   protected FragmentComponents createComponentManager() {
      return new FragmentComponents(this);
   }

   public final FragmentComponents componentManager() {
      // Double-checked creation. The field is volatile, so a holder created under the lock is
      // fully visible to threads that skip the lock.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      // Both onAttach overloads call this, and the flag keeps injection to once.
      if (!this.injected) {
         this.injected = true;
         ((UserIdFragment_GeneratedInjector)this.get()).injectUserIdFragment((UserIdFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A second attach must use the same activity, because the wrapper built for the first one is
      // kept.
      if (wrapper == null || FragmentComponents.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      // checkState throws IllegalStateException with this message when sameContext is false,
      // before the context is touched.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
      this.initContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the wrapped context, so inflated views see it too.
      return inflater.cloneInContext(FragmentComponents.wrapInflaterContext(inflater, this));
   }

   // The screen's own presenter type, which MvpBaseFragment hands out untyped here.
   @SuppressWarnings("unchecked")
   @Override
   public P getPresenter() {
      // A presenter of another type passes this cast and fails only where a caller uses it as P.
      return (P) super.getPresenter();
   }

   private void initContext() {
      // The wrapper and contextReady are set once together, and later attaches reuse them.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponents.wrapContext(super.getContext(), this);
         // Read from the base context at the same moment as the wrapper, so it reflects the first
         // attach only.
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
