/*
 * Waits on an array of setAllowCollapse deferreds and resumes one coroutine with all their
 * results. awaitAll attaches one AwaitAllNode to each deferred, then gives every node the same
 * DisposeHandlersOnCancel, so that a failure, or the handler registered with the continuation, can
 * dispose every registration. The volatile notCompletedCount, changed through a field updater,
 * starts at the number of deferreds and drops by one on each successful completion; the node that
 * takes it to zero gathers the results. Each node's handle must be set before any disposal runs,
 * because getHandle throws while it is unset.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

final class ResourcesWrapper<T> {
   /**
    * The updater finds the field by the string "notCompletedCount$volatile", so renaming that
    * field makes class initialization fail.
    */
   private static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(ResourcesWrapper.class, "notCompletedCount$volatile");
   private final setAllowCollapse<T>[] deferreds;
   private volatile int notCompletedCount$volatile;

   public ResourcesWrapper(setAllowCollapse<? extends T>[] deferreds) {
      super();
      this.deferreds = (setAllowCollapse<T>[])deferreds;
      // An empty array starts the count at zero and creates no nodes, so nothing in this class
      // resumes the continuation in that case.
      this.notCompletedCount$volatile = deferreds.length;
   }

   // Suspends until every deferred has completed and resumes with their results in order;
   // a failure resumes the caller with that failure and disposes the remaining handles.
   public final Object awaitAll(AppCompatTextViewAutoSizeHelperApi23Impl<? super List<? extends T>> completion) {
      getInteger cancellable = new getInteger<>(IntrinsicsKt.intercepted(completion), 1);
      cancellable.onMinimized();
      getDrawableForDensity cont = (getDrawableForDensity)cancellable;
      int n = getDeferreds(this).length;
      ResourcesWrapper.AwaitAllNode[] nodes = new ResourcesWrapper.AwaitAllNode[n];
      int count = 0;

      // Every node is registered and stored before the shared disposer exists, because
      // DisposeHandlersOnCancel needs the full node array; a node that fails in this window finds
      // no disposer and skips disposal.
      for(int index = 0; index < n; ++index) {
         setAllowCollapse deferred = getDeferreds(this)[index];
         deferred.asBinder();
         AwaitAllNode node = new AwaitAllNode(cont);
         node.setHandle(updateSubmitArea.ICustomTabsCallback((updateQueryHint)deferred, false, (adjustDropDownSizeAndPosition)node, 1, null));
         nodes[index] = node;
      }

      DisposeHandlersOnCancel handlers = new DisposeHandlersOnCancel(nodes);

      for(; count < n; ++count) {
         nodes[count].setDisposeHandlers(handlers);
      }

      // When onActivityLayout on the continuation returns true, all handles are disposed at once;
      // otherwise the handlers object goes to getFraction.extraCallback, and its
      // ICustomTabsCallback later disposes them.
      if (cont.onActivityLayout()) {
         handlers.disposeAll();
      } else {
         getFraction.extraCallback(cont, (getDimension)handlers);
      }

      // The cancellable's value is returned as is; when it is the suspension marker,
      // getMinWidthMajor.probeCoroutineSuspended is called first.
      Object result = cancellable.extraCallbackWithResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         getMinWidthMajor.probeCoroutineSuspended(completion);
      }

      return result;
   }

   public static final AtomicIntegerFieldUpdater getNotCompletedCountUpdater() {
      return updater();
   }

   public static final setAllowCollapse[] getDeferreds(ResourcesWrapper wrapper) {
      return wrapper.deferreds;
   }

   private static final AtomicIntegerFieldUpdater updater() {
      return notCompletedCountUpdater;
   }

   final class AwaitAllNode extends adjustDropDownSizeAndPosition {
      /**
       * As with the outer counter, this updater looks the field up by name, so
       * "_disposer$volatile" must keep its declared name.
       */
      private static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class, "_disposer$volatile");
      public createIntentFromSuggestion handle;
      private volatile Object _disposer$volatile;
      private final getDrawableForDensity<List<? extends T>> continuation;

      public AwaitAllNode(getDrawableForDensity<? super List<? extends T>> continuation) {
         super();
         this.continuation = (getDrawableForDensity<List<? extends T>>)(getDrawableForDensity)continuation;
      }

      public final void setHandle(createIntentFromSuggestion handle) {
         this.handle = handle;
      }

      public final createIntentFromSuggestion getHandle() {
         createIntentFromSuggestion current = this.handle;
         if (current != null) {
            return current;
         } else {
            // throwUninitializedPropertyAccessException throws, so the null return is not reached,
            // and disposeAll depends on every node's handle having been set.
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
         }
      }

      public final ResourcesWrapper<T>.DisposeHandlersOnCancel getDisposeHandlers() {
         return (ResourcesWrapper<T>.DisposeHandlersOnCancel)getDisposerUpdater().get(this);
      }

      public final void setDisposeHandlers(ResourcesWrapper<T>.DisposeHandlersOnCancel handlers) {
         getDisposerUpdater().set(this, handlers);
      }

      @Override
      public void onActivityLayout(Throwable cause) {
         // A failure resumes the caller only when extraCallbackWithResult returns a non-null
         // token, and disposal then runs only if the shared disposer has already been attached.
         if (cause != null) {
            Object token = this.continuation.extraCallbackWithResult(cause);
            if (token != null) {
               this.continuation.extraCallback(token);
               DisposeHandlersOnCancel handlers = this.getDisposeHandlers();
               if (handlers != null) {
                  handlers.disposeAll();
                  return;
               }
            }
         } else if (ResourcesWrapper.getNotCompletedCountUpdater().decrementAndGet(ResourcesWrapper.this) == 0) {
            AppCompatTextViewAutoSizeHelperApi23Impl completion = (AppCompatTextViewAutoSizeHelperApi23Impl)this.continuation;
            setAllowCollapse[] deferreds = ResourcesWrapper.getDeferreds(ResourcesWrapper.this);
            Collection destination = (Collection)(new ArrayList<>(deferreds.length));

            for(setAllowCollapse deferred : deferreds) {
               destination.add(deferred.onActivityResized());
            }

            List results = (List)destination;
            completion.resumeWith(AppCompatSpinnerDialogPopup.constructor_impl(results));
         }
      }

      private static final AtomicReferenceFieldUpdater getDisposerUpdater() {
         return disposerUpdater;
      }

      @Override
      public boolean onActivityResized() {
         return false;
      }
   }

   final class DisposeHandlersOnCancel implements getDimension {
      private final ResourcesWrapper<T>.AwaitAllNode[] handles;

      public DisposeHandlersOnCancel(ResourcesWrapper<T>.AwaitAllNode[] handles) {
         super();
         this.handles = handles;
      }

      public final void disposeAll() {
         AwaitAllNode[] nodes = this.handles;

         for(AwaitAllNode element : nodes) {
            element.getHandle().dispose();
         }
      }

      /**
       * The registered handler and awaitAll's immediate branch both lead to disposeAll, which
       * disposes each node's handle in array order.
       */
      @Override
      public void ICustomTabsCallback(Throwable cause) {
         this.disposeAll();
      }

      @Override
      public String toString() {
         return "DisposeHandlersOnCancel[" + this.handles + "]";
      }
   }
}
