/*
 * Turns a settings holder (ApiCompatApi26Impl) and its callback set (fromCustomAction) into a
 * request and response exchange that ends in a sealed result wrapper. The constructor copies
 * settings values into the ZslControlImpl1 store readTypedObject. The public onActivityResized()
 * then hands that store and the anonymous callback object ICustomTabsCallbackStubProxy to an
 * ApiCompatApi24Impl response object. Most work goes through the static router
 * onActivityResized(Object[], int, int, int), which picks a private implementation from the sum of
 * its second and third arguments. Calls into fromCustomAction run on the settings' Handler thread,
 * with the caller blocking on a Semaphore when it is on another thread, and the instance field
 * onTransact carries a value from those callback steps to the final sealing step.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpRuntimeException;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Semaphore;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;
import util.auth.cipher2.IntTriple;
import util.error.format.IdpFormatException;
import util.error.idp.IdpCodeException;

public class ApiCompatApi21Impl implements CameraAccessExceptionCompat {
   /**
    * Seed for the table decoder; a reflected int-to-Integer method turns it into the delta that is
    * subtracted from every decoded character.
    */
   private static int ICustomTabsCallbackDefault;
   /**
    * Character table for the table decoder; each entry is passed through a reflected mapping
    * method into a fresh array before lookup, so this static array itself is not rewritten.
    */
   private static char[] ICustomTabsCallbackStub;
   /**
    * Byte table read by the name builder onActivityLayout(byte, byte, short, Object[]), which
    * subtracts its entries step by step.
    */
   private static byte[] extraCallback;
   /**
    * Byte table read by the name builder ICustomTabsCallback(int, byte, int, Object[]); the table
    * decoder also uses its first entry as the base byte when it builds a method name.
    */
   private static byte[] extraCallbackWithResult;
   private static int byteTableOffset;
   private static int onActivityResized;
   /**
    * Mode flags for the table decoder: onMinimized selects the byte source, onWarmupCompleted the
    * char source, and neither selects the int code array. Both are private and are assigned only
    * in onActivityLayout(), which sets them to true.
    */
   private static boolean onMinimized;
   /**
    * Key passed along with each character to the reflected mixer in the shift-and-reverse decoder
    * onActivityLayout(int, int, String, boolean, int, Object[]).
    */
   private static int onUnminimized;
   private static boolean onWarmupCompleted;
   /**
    * Shared counters, kept modulo 128 and advanced on most calls, whose parity picks between
    * branches. ICustomTabsCallback and onPostMessage serve the table decoder, while
    * onRelationshipValidationResult, asBinder, onNavigationEvent and onMessageChannelReady serve
    * the routed methods.
    */
   private static int ICustomTabsCallback;
   private static int onPostMessage;
   private static int onRelationshipValidationResult;
   private static int asBinder;
   private static int onNavigationEvent;
   private static int onMessageChannelReady;
   /**
    * Source of the ApiCompatApi24Impl response object that ICustomTabsCallback(Object[]) requests
    * for each exchange.
    */
   private getCombinedMessage ICustomTabsCallback_Parcel = new getCombinedMessage();
   /**
    * Starts null. Routes 2 and 6 store the callbacks' result here, and route 3 later passes it to
    * route 7 for sealing, so it links steps that run at different times and possibly on different
    * threads.
    */
   private getMutableSurfaceListApi26 onTransact = null;
   /**
    * Key-value store that the constructor fills with settings values; it is sent to the response
    * object as the request content.
    */
   private final ZslControlImpl1 readTypedObject = new ZslControlImpl1();
   /**
    * Callback object handed to the response object during an exchange. Its methods either reach
    * the settings through route 4 or forward to routes 5 and 1, so any call the response makes
    * lands back in this class's routed methods.
    */
   private final ZslControlImplExternalSyntheticLambda2 ICustomTabsCallbackStubProxy = new ZslControlImplExternalSyntheticLambda2() {
      // Branch counters private to this callback object, updated with the same modulo-128
      // arithmetic as the outer counters.
      private static int extraCallbackWithResult = 1;
      private static int onActivityLayout;

      @Override
      public String onActivityLayout(getAction action) {
         // The sum (c & b) + (c | b) equals c + b, so step is counter + 99. With the starting
         // counter 0, step is 99, which is odd, so the else branch runs.
         int counter = onActivityLayout;
         int step = (counter & 0x64) + (counter | 0x64) - 1;
         extraCallbackWithResult = step % 128;
         String result;
         if (step % 2 == 0) {
            // The route key is 805204139 + (-805204134) = 5, which forwards to route 2 and returns
            // the String it fetched from the callbacks. The time stamp has no effect on the route.
            result = (String) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this, action},
                  805204139, -805204134, (int) System.currentTimeMillis());
            int trap = 82 / 0;
         } else {
            result = (String) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this, action},
                  805204139, -805204134, (int) System.currentTimeMillis());
         }
         int next = extraCallbackWithResult;
         // Here x ^ 0x13 plus twice the shared bits, after the ~- and -1 steps cancel, reduces to
         // next + 19. For example, 99 gives 118.
         onActivityLayout = ((next & ~0x13 | ~next & 0x13) - ~-(-((next & 0x13) << 1)) - 1) % 128;
         return result;
      }

      @Override
      public void extraCallbackWithResult(getAction action) {
         // Because low is a subset of high, ((low | high) << 1) - (high ^ low) equals high + low,
         // which is counter + 1. The starting value 1 gives step 2, which is even, so the call at
         // the bottom runs.
         int counter = extraCallbackWithResult;
         int low = counter & 1;
         int high = -(-(counter | 1));
         int step = ((low | high) << 1) - (high ^ low);
         onActivityLayout = step % 128;
         if (step % 2 != 0) {
            ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this, action}, -1808997418,
                  1808997419, (int) System.currentTimeMillis());
            throw null;
         }
         // The route key is -1808997418 + 1808997419 = 1. Route 1 forwards to route 6, which asks
         // the callbacks for a session value and stores it in onTransact.
         ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this, action}, -1808997418, 1808997419,
               (int) System.currentTimeMillis());
         int next = onActivityLayout;
         extraCallbackWithResult = (((next | 0x49) << 1) - (next ^ 0x49)) % 128;
      }

      @Override
      public void extraCallbackWithResult(String value) {
         // The step is the counter plus 103. With counter 0, the step is 103, which is odd, so the
         // else branch is taken.
         int step = onActivityLayout + 103;
         extraCallbackWithResult = step % 128;
         fromCustomAction action;
         direct: {
            Handler handler;
            if (step % 2 == 0) {
               handler = ((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
                     1171823114, -1171823110, (int) System.currentTimeMillis())).getHandler();
               action = ((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
                     1171823114, -1171823110, (int) System.currentTimeMillis())).onPostMessage();
               int trap = 2 / 0;
               if (handler == null) {
                  break direct;
               }
            } else {
               // The route key 1171823114 - 1171823110 = 4 returns the outer settings holder, from
               // which the Handler and the callback set are read.
               handler = ((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
                     1171823114, -1171823110, (int) System.currentTimeMillis())).getHandler();
               action = ((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
                     1171823114, -1171823110, (int) System.currentTimeMillis())).onPostMessage();
               if (handler == null) {
                  break direct;
               }
            }
            // The call is posted and waited on only when a Handler exists and its looper thread is
            // not the current thread. A null handler, or a caller already on that thread, falls
            // through to the inline call at the bottom.
            if (handler.getLooper().getThread() != Thread.currentThread()) {
               // Run on the handler's thread and wait until it is done
               Semaphore done = new Semaphore(0);
               // action is assigned in two branches, so it is not effectively final; the copy lets
               // the anonymous Runnable capture it.
               fromCustomAction target = action;
               // The semaphore starts with zero permits, so acquire below blocks until the posted
               // Runnable releases after the callback.
               handler.post(new Runnable() {
                  private static int extraCallbackWithResult;
                  private static int onRelationshipValidationResult = 1;

                  @Override
                  public void run() {
                     // On the handler thread the settings are fetched again through route 4, and
                     // the string is wrapped in setRepeatingBurstRequests before it reaches the
                     // callbacks.
                     target.onActivityResized(((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
                           1171823114, -1171823110, (int) System.currentTimeMillis())).writeTypedObject(),
                           new setRepeatingBurstRequests(value));
                     // release follows the callback, so the waiting caller resumes only after the
                     // callback returns normally.
                     done.release();
                     int counter = onRelationshipValidationResult;
                     int low = counter & 0x53;
                     int high = -(-(counter ^ 0x53 | low));
                     extraCallbackWithResult = ((low & high) + (high | low)) % 128;
                  }
               });
               waited: {
                  try {
                     done.acquire();
                  } catch (InterruptedException e) {
                     // If the wait is interrupted, the counter update is skipped and the method
                     // returns without knowing whether the callback has run yet.
                     break waited;
                  }
                  int counter = onActivityLayout;
                  int low = counter & 0x15;
                  int union = counter ^ 0x15 | low;
                  extraCallbackWithResult = ((low & union) + (union | low)) % 128;
               }
               int current = extraCallbackWithResult;
               int flipped = current & ~0x2f | ~current & 0x2f;
               int shared = (current & 0x2f) << 1;
               int sum = (flipped & shared) + (shared | flipped);
               onActivityLayout = sum % 128;
               if (sum % 2 != 0) {
                  ((Object) null).hashCode();
                  throw null;
               }
               return;
            }
         }
         // This inline path runs on the current thread when there is no Handler or when the caller
         // is already on the Handler's thread.
         action.onActivityResized(((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
               1171823114, -1171823110, (int) System.currentTimeMillis())).writeTypedObject(),
               new setRepeatingBurstRequests(value));
         int current = extraCallbackWithResult;
         onActivityLayout = ((current ^ 0x19) + ((current & 0x19) << 1)) % 128;
      }

      // Returns 0 when the callbacks accept the callback and entries (their method returns true),
      // and 1 when they refuse or the cross-thread wait is interrupted.
      @Override
      public int extraCallbackWithResult(MediaSessionCompatApi23Callback callback,
            List<Pair<String, MediaSessionCompatApi23Callback>> entries) {
         int counter = extraCallbackWithResult;
         // doubled is 2·(c | 0x65) and negated is -(c ^ 0x65), and their sum is c + 101. For
         // example, counter 1 gives 102.
         int doubled = (counter ^ 0x65 | counter & 0x65) << 1;
         int negated = -(counter & ~0x65 | ~counter & 0x65);
         onActivityLayout = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
         Handler handler = ((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
               1171823114, -1171823110, (int) System.currentTimeMillis())).getHandler();
         fromCustomAction callbacks = ((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
               1171823114, -1171823110, (int) System.currentTimeMillis())).onPostMessage();
         int status = 0;
         if (handler != null) {
            int current = extraCallbackWithResult;
            int doubledNext = (current ^ 0x71 | current & 0x71) << 1;
            int negatedNext = -(current & ~0x71 | ~current & 0x71);
            int step = (doubledNext ^ negatedNext) + ((negatedNext & doubledNext) << 1);
            onActivityLayout = step % 128;
            if (step % 2 != 0) {
               handler.getLooper().getThread();
               Thread.currentThread();
               throw null;
            }
            if (handler.getLooper().getThread() != Thread.currentThread()) {
               // Run on the handler's thread and wait for its result
               Semaphore done = new Semaphore(0);
               // A one-element array lets the posted Runnable hand its outcome back to the waiting
               // thread.
               int[] result = new int[1];
               handler.post(new Runnable() {
                  private static int onNavigationEvent = 1;
                  private static int onPostMessage;

                  @Override
                  public void run() {
                     int counter = onNavigationEvent;
                     // outcome starts at 1 and becomes 0 only when the callbacks return true.
                     int outcome = 1;
                     int step = (counter ^ 0x1e) + ((counter & 0x1e) << 1) - 1;
                     onPostMessage = step % 128;
                     int[] target;
                     int current;
                     int mixed;
                     if (step % 2 != 0) {
                        target = result;
                        if (callbacks.extraCallbackWithResult(((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
                              1171823114, -1171823110, (int) System.currentTimeMillis())).writeTypedObject(),
                              callback, entries)) {
                           // -2 - ~x equals x - 1, so this stores onNavigationEvent + 113, modulo
                           // 128.
                           onPostMessage = (-2 - ~(onNavigationEvent + 114)) % 128;
                           outcome = 0;
                        } else {
                           current = onNavigationEvent;
                           mixed = ((current | 0x3a) << 1) - (current ^ 0x3a);
                           onPostMessage = (~mixed + (mixed << 1)) % 128;
                        }
                     } else {
                        target = result;
                        if (callbacks.extraCallbackWithResult(((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
                              1171823114, -1171823110, (int) System.currentTimeMillis())).writeTypedObject(),
                              callback, entries)) {
                           onPostMessage = (-2 - ~(onNavigationEvent + 114)) % 128;
                           outcome = 0;
                        } else {
                           current = onNavigationEvent;
                           mixed = ((current | 0x3a) << 1) - (current ^ 0x3a);
                           onPostMessage = (~mixed + (mixed << 1)) % 128;
                        }
                     }
                     target[0] = outcome;
                     // The outcome is written before release. Semaphore release and acquire give a
                     // happens-before edge, so the reader after acquire sees target[0].
                     done.release();
                     onNavigationEvent = (onPostMessage + 35) % 128;
                  }
               });
               try {
                  done.acquire();
               } catch (InterruptedException e) {
                  // An interrupted wait reports 1, the same value as a refusal.
                  return 1;
               }
               int counterAfter = onActivityLayout;
               int low = counterAfter & 0xb;
               int high = counterAfter ^ 0xb | low;
               int settled = ((low ^ high) + ((high & low) << 1)) % 128;
               extraCallbackWithResult = settled;
               int overlap = settled & 0x17;
               int next = ((settled | 0x17) & ~overlap) + (overlap << 1);
               onActivityLayout = next % 128;
               if (next % 2 != 0) {
                  return result[1];
               }
               // Returns the outcome written by the Runnable: 0 for accepted, 1 for refused.
               return result[0];
            }
         }
         // Inline evaluation for a null Handler or a same-thread caller; status stays 0 on
         // acceptance.
         if (callbacks.extraCallbackWithResult(((ApiCompatApi26Impl) ApiCompatApi21Impl.onActivityResized(new Object[]{ApiCompatApi21Impl.this},
               1171823114, -1171823110, (int) System.currentTimeMillis())).writeTypedObject(), callback,
               entries)) {
            int current = onActivityLayout;
            int low = current & 0x11;
            int high = current | 0x11;
            extraCallbackWithResult = ((low ^ high) + ((high & low) << 1)) % 128;
         } else {
            int current = extraCallbackWithResult;
            int doubledNext = (current | 0x1f) << 1;
            int negatedNext = -(current ^ 0x1f);
            onActivityLayout = (((doubledNext | negatedNext) << 1) - (negatedNext ^ doubledNext)) % 128;
            // Refusal sets status to 1.
            status = 1;
         }
         int last = extraCallbackWithResult;
         int mixed = ((last | 0x4e) << 1) - (last ^ 0x4e);
         onActivityLayout = (~mixed + (mixed << 1)) % 128;
         return status;
      }
   };
   /**
    * Settings holder supplying the Handler, the callbacks, and the values the constructor copies.
    */
   private final ApiCompatApi26Impl asInterface;
   /**
    * Passed unchanged to the response object together with the store and the callback object.
    */
   private final createItem getInterfaceDescriptor;

   static {
      // The static tables, keys and flags must be set here before any decoder or name builder
      // runs, because every decode reads them.
      ICustomTabsCallback();
      ICustomTabsCallback = 0;
      onPostMessage = 1;
      extraCallback();
      onRelationshipValidationResult = 0;
      asBinder = 1;
      extraCallbackWithResult();
      onActivityLayout();
      onNavigationEvent = 0;
      onMessageChannelReady = 1;
      // This only advances the counters: step is 0 + 123 = 123, which is odd, so the even branch
      // is not taken.
      int step = onRelationshipValidationResult + 123;
      asBinder = step % 128;
      if (step % 2 == 0) {
         int trap = 6 / 0;
      }
   }

   /**
    * Ignores the three ints and calls the one-argument private onActivityResized(Object[]). Route
    * 6 wraps its pair in another array first, so the callee's args[0] is that pair.
    */
   public static Object extraCallback(Object[] args, int selector, int check, int stamp) {
      return onActivityResized(args);
   }

   // Routes to the implementation picked by the three keys
   public static Object onActivityResized(Object[] args, int selector, int check, int stamp) {
      // Checked over all eight combinations of a selector bit, check bit and stamp bit, the switch
      // value reduces bit by bit to selector + check, wrapping as int, and stamp never changes it.
      // For example, bits 1,1,0 give 471·2 - 470 - 470 = 2.
      int notCheck = ~check;
      int mask = ~(~stamp | selector | check);
      // The sums used in this class are as follows: 1 forwards to 6, 2 fetches a string from the
      // callbacks, 3 runs the whole exchange, 4 returns the settings holder, 5 forwards to 2, 6
      // fetches a session value, and 7 seals the result. A sum of 0, or any sum other than 1 to 7,
      // goes to onNavigationEvent, which delivers a setState.
      switch (selector * 471 + check * 471 + (check | selector) * -470
            + (~(~selector | notCheck) | ~(notCheck | stamp) | mask) * -470
            + (~(selector | notCheck | stamp) | mask) * 470) {
         case 1:
            return onActivityLayout(args);
         case 2:
            return extraCallback(args);
         case 3:
            return ICustomTabsCallback(args);
         case 4:
            return onRelationshipValidationResult(args);
         case 5: {
            // Route 5 expects args to be {ApiCompatApi21Impl, getAction}, as the callback object
            // passes them.
            ApiCompatApi21Impl impl = (ApiCompatApi21Impl) args[0];
            getAction action = (getAction) args[1];
            int step = (asBinder = ((onRelationshipValidationResult = (asBinder + 51) % 128) + 93) % 128) + 59;
            onRelationshipValidationResult = step % 128;
            if (step % 2 != 0) {
               int counter = onNavigationEvent;
               onMessageChannelReady = ((counter ^ 0x77) >> (counter & 0x77)) / -1 + 20983;
            } else {
               int counter = onNavigationEvent;
               onMessageChannelReady = ((counter ^ 0x7c) + ((counter & 0x7c) << 1) - 1) % 128;
            }
            // -134638523 + 134638525 = 2, so route 2 does the work, and its String is returned
            // after the counters move on.
            String result = (String) onActivityResized(new Object[]{impl, action}, -134638523, 134638525,
                  System.identityHashCode(impl));
            int binder = asBinder;
            onRelationshipValidationResult = (binder + 105) % 128;
            int channel = onMessageChannelReady;
            int overlap = channel & 0x29;
            int rest = (channel | 0x29) & ~overlap;
            int doubled = overlap << 1;
            onNavigationEvent = ((rest & doubled) + (doubled | rest)) % 128;
            onRelationshipValidationResult = (binder + 53) % 128;
            return result;
         }
         case 6:
            // Route 6 wraps args once more, because the private onActivityResized(Object[]) reads
            // its pair from args[0].
            return extraCallback(new Object[]{args}, -715493171, 715493171, (int) System.currentTimeMillis());
         case 7:
            return extraCallbackWithResult(args);
         default:
            return onNavigationEvent(args);
      }
   }

   /**
    * Route 1 passes {impl, action} to route 6 (1688473764 - 1688473758 = 6) and discards the
    * result; the effect is the onTransact value that route 6 stores.
    */
   private static Object onActivityLayout(Object[] args) {
      ApiCompatApi21Impl impl = (ApiCompatApi21Impl) args[0];
      getAction action = (getAction) args[1];
      int step = (onRelationshipValidationResult + 27) % 128;
      asBinder = step;
      onRelationshipValidationResult = (step + 27) % 128;
      int channel = onMessageChannelReady;
      // (c ^ 1) + ((c & 1) << 1) is c + 1. The starting value 1 gives next 2, which is even, so
      // the else branch runs.
      int next = (channel ^ 1) + ((channel & 1) << 1);
      onNavigationEvent = next % 128;
      if (next % 2 != 0) {
         onActivityResized(new Object[]{impl, action}, 1688473764, -1688473758, System.identityHashCode(impl));
         int trap = 41 / 0;
         onRelationshipValidationResult = (asBinder + 21) % 128;
      } else {
         step += 43;
         onRelationshipValidationResult = step % 128;
         onActivityResized(new Object[]{impl, action}, 1688473764, -1688473758, System.identityHashCode(impl));
      }
      int navigation = onNavigationEvent;
      int mixed = (navigation ^ 6) + ((navigation & 6) << 1);
      int after = ~mixed + (mixed << 1);
      onMessageChannelReady = after % 128;
      if (after % 2 != 0) {
         int binderStep = asBinder + 29;
         onRelationshipValidationResult = binderStep % 128;
         int parity = binderStep % 2;
      }
      // Always returns null; callers rely on the side effect on onTransact, not on a return value.
      return null;
   }

   /**
    * Route 4 returns the settings holder. step is the counter plus 109; with counter 0 that is
    * 109, which is odd, so args[0] supplies the instance.
    */
   private static Object onRelationshipValidationResult(Object[] args) {
      int step = onRelationshipValidationResult + 109;
      int binder = step % 128;
      asBinder = binder;
      ApiCompatApi21Impl impl;
      if (step % 2 == 0) {
         impl = (ApiCompatApi21Impl) args[1];
      } else {
         impl = (ApiCompatApi21Impl) args[0];
      }
      onRelationshipValidationResult = (binder + 25) % 128;
      int navigation = onNavigationEvent;
      int overlap = navigation & 0x37;
      int union = navigation ^ 0x37 | overlap;
      // union plus overlap equals navigation + 55, so this step is navigation plus 55.
      int next = ((overlap | union) << 1) - (union ^ overlap);
      onMessageChannelReady = next % 128;
      if (next % 2 == 0) {
         ApiCompatApi26Impl settings = impl.asInterface;
         int trap = 70 / 0;
         return settings;
      }
      onRelationshipValidationResult = (binder + 3) % 128;
      binder += 49;
      onRelationshipValidationResult = binder % 128;
      return impl.asInterface;
   }

   /**
    * Reads every value from asInterface at construction, so later changes to the holder are not
    * reflected in readTypedObject. Only the Handler and callbacks are read again on each call.
    */
   public ApiCompatApi21Impl(ApiCompatApi26Impl asInterface, createItem getInterfaceDescriptor) {
      Object[] args = new Object[4];
      args[0] = new Object[]{new Object[]{asInterface}};
      int stamp = (int) System.currentTimeMillis();
      args[1] = -1107976137;
      args[2] = 1107976164;
      args[3] = stamp;
      // The same createSessionConfigurationCompat.ICustomTabsCallback call shape, with -1501138480
      // and 1501138480, is used later with the sealing buffers. Here it receives the settings
      // holder before any field is assigned.
      createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480, -1107976137);
      this.asInterface = asInterface;
      this.getInterfaceDescriptor = getInterfaceDescriptor;
      // Exactly one of two groups lands in the store. When onMinimized() is null, three separate
      // request values are stored under three keys; otherwise the single onMinimized() value goes
      // in as text under its own key.
      if (asInterface.onMinimized() == null) {
         setRepeatingBurstRequests accessRequests = (setRepeatingBurstRequests) asInterface.access100();
         setRepeatingBurstRequests callbackRequests = (setRepeatingBurstRequests) asInterface.ICustomTabsCallback();
         setRepeatingBurstRequests textRequests = new setRepeatingBurstRequests(asInterface.extraCallback().toString());
         readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.extraCallback, textRequests);
         readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.onActivityResized, accessRequests);
         readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.ICustomTabsCallback, callbackRequests);
      } else {
         setRepeatingBurstRequests requests = (setRepeatingBurstRequests) asInterface.onMinimized();
         readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.ICustomTabsCallbackStubProxy,
               requests.toString());
      }
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.getInterfaceDescriptor,
            asInterface.writeTypedObject());
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.onMessageChannelReady,
            asInterface.onTransact().toString());
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.onPostMessage,
            asInterface.onUnminimized().toString());
      // The number from ICustomTabsService().onActivityResized() is divided by 1000 and turned
      // into text by string concatenation before it is stored.
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.onActivityLayout,
            "" + asInterface.ICustomTabsService().onActivityResized() / 1000);
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.extraCallbackWithResult,
            asInterface.ICustomTabsCallbackStub());
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.onMinimized,
            asInterface.onMessageChannelReady().toString());
      ZslControlImpl1.onActivityLayout navigationKey = ZslControlImpl1.onActivityLayout.onNavigationEvent;
      Object navigationLabel;
      // The holder's boolean picks which decoded label is stored under the onNavigationEvent key.
      // Each branch decodes with offset 127 adjusted by a platform call result, and the label is
      // interned before storing.
      if (asInterface.ICustomTabsCallbackDefault()) {
         int packedPositionType = ExpandableListView.getPackedPositionType(0L);
         Object[] out = new Object[1];
         onActivityResized(null, null, "", 127 - packedPositionType, out);
         navigationLabel = out[0];
      } else {
         int resolveOpacity = Drawable.resolveOpacity(0, 0);
         Object[] out = new Object[1];
         onActivityResized(null, null, "", 127 - resolveOpacity, out);
         navigationLabel = out[0];
      }
      readTypedObject.ICustomTabsCallback(navigationKey, ((String) navigationLabel).intern());
      ZslControlImpl1.onActivityLayout unminimizedKey = ZslControlImpl1.onActivityLayout.onUnminimized;
      Object unminimizedLabel;
      // The same pattern applies to the onUnminimized key: the holder's other flag picks the
      // branch whose decoded label is interned and stored.
      if (asInterface.ICustomTabsCallbackStubProxy()) {
         int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
         Object[] out = new Object[1];
         onActivityResized(null, null, "", absoluteGravity + 127, out);
         unminimizedLabel = out[0];
      } else {
         int capsMode = TextUtils.getCapsMode("", 0, 0);
         Object[] out = new Object[1];
         onActivityResized(null, null, "", 127 - capsMode, out);
         unminimizedLabel = out[0];
      }
      readTypedObject.ICustomTabsCallback(unminimizedKey, ((String) unminimizedLabel).intern());
      // The remaining values are copied as returned or turned into text; each toString() call
      // needs a non-null value from the holder.
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.ICustomTabsCallbackDefault,
            asInterface.onWarmupCompleted());
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.ICustomTabsCallbackStub,
            asInterface.getInterfaceDescriptor().toString());
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.onWarmupCompleted,
            asInterface.asBinder().toString());
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.onRelationshipValidationResult,
            asInterface.ICustomTabsCallback_Parcel().toString());
      readTypedObject.ICustomTabsCallback(ZslControlImpl1.onActivityLayout.asBinder,
            asInterface.onNavigationEvent().toString());
   }

   // Decodes an obfuscated string into out[0]
   private static void onActivityLayout(int shift, int length, String text, boolean reverse, int offset, Object[] out) {
      // Each position takes a character of text plus offset, which the reflected mixer replaces
      // using the key onUnminimized. A reflected advance call then moves cursor.valueOf on, and
      // nothing else in the loop increments it. After length positions, a positive shift rotates
      // the characters left (length 5 with shift 2 turns abcde into cdeab), and reverse flips the
      // order.
      try {
         char[] source = text != null ? text.toCharArray() : null;
         IntTriple cursor = new IntTriple();
         char[] decoded = new char[length];
         cursor.valueOf = 0;
         Throwable failure;
         decode: while (true) {
            if (cursor.valueOf >= length) {
               if (shift > 0) {
                  cursor.AuthResultCode = shift;
                  char[] copy = new char[length];
                  System.arraycopy(decoded, 0, copy, 0, length);
                  // The first shift characters of the copy move to the tail and the rest move to
                  // the front, which rotates the array left by shift.
                  System.arraycopy(copy, 0, decoded, length - cursor.AuthResultCode, cursor.AuthResultCode);
                  System.arraycopy(copy, cursor.AuthResultCode, decoded, 0, length - cursor.AuthResultCode);
               }
               if (reverse) {
                  char[] reversed = new char[length];
                  cursor.valueOf = 0;
                  while (cursor.valueOf < length) {
                     // The reversed array is filled from the end; with length 3, index 0 receives
                     // decoded[2].
                     reversed[cursor.valueOf] = decoded[length - cursor.valueOf - 1];
                     try {
                        Object[] cursorArgs = {cursor, cursor};
                        // Reflected methods are cached in ReflectionCache.BioFingerprintAuthInput
                        // under fixed int keys, so each method is looked up by name once and then
                        // reused.
                        Object advance = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                        if (advance == null) {
                           int nameLength = 18 - TextUtils.indexOf("", "", 0);
                           char nameKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                           long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                           Class owner = (Class) ReflectionCache.valueOf(nameLength, nameKey,
                                 149 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                           byte zero = (byte) 0;
                           byte two = (byte) (zero + 2);
                           Object[] name = new Object[1];
                           ICustomTabsCallback(zero, two, (byte) (two - 2), name);
                           // The builder is called with count 0, which yields a one-character
                           // method name, and the method is looked up with two Object parameters.
                           advance = owner.getMethod((String) name[0], Object.class, Object.class);
                           ReflectionCache.BioFingerprintAuthInput.put(82972972, advance);
                        }
                        ((Method) advance).invoke(null, cursorArgs);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                  }
                  decoded = reversed;
               }
               out[0] = new String(decoded);
               return;
            }
            cursor.AuthInput = source[cursor.valueOf];
            // The offset is added to the raw character before mixing, and the cast to char wraps
            // any sum above 65535.
            decoded[cursor.valueOf] = (char) (offset + cursor.AuthInput);
            int position = cursor.valueOf;
            char current = decoded[position];
            int key = onUnminimized;
            char mixed;
            try {
               Object[] mixArgs = new Object[2];
               mixArgs[1] = key;
               mixArgs[0] = (int) current;
               Object mix = ReflectionCache.BioFingerprintAuthInput.get(2135681639);
               if (mix == null) {
                  Class owner = (Class) ReflectionCache.valueOf(MotionEvent.axisFromString("") + 20,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) + 130);
                  byte zero = (byte) 0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  ICustomTabsCallback(zero, same, same, name);
                  mix = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.BioFingerprintAuthInput.put(2135681639, mix);
               }
               // The reflected mixer takes (int character, int key) and returns a boxed Character,
               // which is unboxed here.
               mixed = (Character) ((Method) mix).invoke(null, mixArgs);
            } catch (Throwable e) {
               failure = e;
               break;
            }
            decoded[position] = mixed;
            try {
               Object[] cursorArgs = {cursor, cursor};
               Object advance = ReflectionCache.BioFingerprintAuthInput.get(82972972);
               if (advance == null) {
                  Class owner = (Class) ReflectionCache.valueOf(Drawable.resolveOpacity(0, 0) + 18,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 148 - Color.alpha(0));
                  byte zero = (byte) 0;
                  byte two = (byte) (zero + 2);
                  Object[] name = new Object[1];
                  ICustomTabsCallback(zero, two, (byte) (two - 2), name);
                  advance = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.BioFingerprintAuthInput.put(82972972, advance);
               }
               ((Method) advance).invoke(null, cursorArgs);
               // The loop continues only after a successful advance; any Throwable from lookup or
               // invoke ends the loop with failure set.
               continue;
            } catch (Throwable e) {
               failure = e;
            }
            break;
         }
         // Reflection wraps exceptions thrown by the callee, so the cause is rethrown when present
         // and the Throwable itself otherwise. sneakyThrow lets checked types escape undeclared.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public toCameraCaptureSession onActivityResized() throws IdpNetworkException, IdpCodeException {
      onRelationshipValidationResult = (asBinder + 25) % 128;
      int navigation = onNavigationEvent;
      onMessageChannelReady = ((navigation ^ 0x35) + ((navigation & 0x35) << 1)) % 128;
      toCameraCaptureSession session = (toCameraCaptureSession) onActivityResized(new Object[]{this}, -1708906610,
            1708906613, System.identityHashCode(this));
      int step = onMessageChannelReady + 52;
      // ~step + (step << 1) equals step - 1, so next is onMessageChannelReady + 51.
      int next = ~step + (step << 1);
      onNavigationEvent = next % 128;
      if (next % 2 != 0) {
         asBinder = (onRelationshipValidationResult + 45) % 128;
      } else {
         int binderStep = asBinder + 87;
         onRelationshipValidationResult = binderStep % 128;
         if (binderStep % 2 == 0) {
            return session;
         }
      }
      int trap = 59 / 0;
      int last = onRelationshipValidationResult + 65;
      asBinder = last % 128;
      if (last % 2 == 0) {
         throw null;
      }
      return session;
   }

   // Decodes an obfuscated string from a character table into out[0]
   private static void onActivityResized(String charSource, int[] codes, String byteSource, int offset, Object[] out) {
      // Decodes by table lookup. The character table is first mapped through a reflected method
      // and a delta is derived from the seed. Then, depending on the mode flags, bytes, chars or
      // codes are read in reverse order, each shifted by offset, used as a table index, and
      // reduced by delta.
      try {
         Object rawBytes = byteSource;
         int counter = ICustomTabsCallback;
         onPostMessage = (counter + 37) % 128;
         if (byteSource != null) {
            counter += 97;
            onPostMessage = counter % 128;
            // Encodes byteSource with the charset named by the argument; an unsupported name
            // throws, and that exception is rethrown through sneakyThrow.
            rawBytes = byteSource.getBytes("");
         }
         byte[] bytes = (byte[]) rawBytes;
         Object rawChars;
         if (charSource != null) {
            ICustomTabsCallback = (onPostMessage + 25) % 128;
            rawChars = charSource.toCharArray();
         } else {
            rawChars = charSource;
         }
         char[] chars = (char[]) rawChars;
         IntPair cursor = new IntPair();
         char[] table = ICustomTabsCallbackStub;
         Throwable failure;
         decode: {
            if (table != null) {
               int length = table.length;
               // A fresh array receives the mapped entries, so each call remaps from the unchanged
               // static table.
               char[] mapped = new char[length];
               for (int i = 0; i < length; i++) {
                  char entry = table[i];
                  char mappedEntry;
                  try {
                     Object[] entryArgs = {(int) entry};
                     Object map = ReflectionCache.BioFingerprintAuthInput.get(416185107);
                     if (map == null) {
                        Class owner = (Class) ReflectionCache.valueOf(ExpandableListView.getPackedPositionChild(0L) + 20,
                              (char) (View.combineMeasuredStates(0, 0) + 31984),
                              377 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        ICustomTabsCallback(zero, (byte) (zero | 0x2c), zero, name);
                        map = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(416185107, map);
                     }
                     mappedEntry = (Character) ((Method) map).invoke(null, entryArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  mapped[i] = mappedEntry;
               }
               table = mapped;
            }
            int seed = ICustomTabsCallbackDefault;
            int delta;
            try {
               Object[] seedArgs = {seed};
               Object convert = ReflectionCache.BioFingerprintAuthInput.get(599796050);
               if (convert == null) {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19;
                  char nameKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class owner = (Class) ReflectionCache.valueOf(nameLength, nameKey,
                        203 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  ICustomTabsCallback(zero, (byte) (zero | 0x32), zero, name);
                  convert = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.BioFingerprintAuthInput.put(599796050, convert);
               }
               // The reflected converter takes the int seed and returns the boxed Integer delta
               // that every decoded character loses.
               delta = (Integer) ((Method) convert).invoke(null, seedArgs);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }
            // Both flags are set to true by onActivityLayout() and nowhere else, so this byte
            // branch is the one that returns; the char and code branches below are reached only
            // when onMinimized is false.
            if (onMinimized) {
               ICustomTabsCallback = (onPostMessage + 97) % 128;
               cursor.AuthResultCode = bytes.length;
               char[] result = new char[cursor.AuthResultCode];
               cursor.AuthInput = 0;
               while (cursor.AuthInput < cursor.AuthResultCode) {
                  // Reading runs backwards: with 3 bytes, position 0 reads bytes[2]. Each byte
                  // plus offset indexes the mapped table, and delta is subtracted before the cast
                  // to char.
                  result[cursor.AuthInput] = (char) (table[bytes[cursor.AuthResultCode - 1 - cursor.AuthInput] + offset] - delta);
                  try {
                     Object[] cursorArgs = new Object[2];
                     cursorArgs[1] = cursor;
                     cursorArgs[0] = cursor;
                     Object advance = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                     if (advance == null) {
                        Class owner = (Class) ReflectionCache.valueOf(19 - TextUtils.getOffsetBefore("", 0),
                              (char) ((android.os.Process.myTid() >> 22) + 34843),
                              (android.os.Process.myTid() >> 22) + 183);
                        byte zero = (byte) 0;
                        // The first byte of the static byte table serves as the base byte when the
                        // advance method's name is built.
                        byte tableByte = (byte) extraCallbackWithResult[0];
                        Object[] name = new Object[1];
                        ICustomTabsCallback(zero, tableByte, zero, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1508650778, advance);
                     }
                     ((Method) advance).invoke(null, cursorArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               out[0] = new String(result);
               return;
            }
            if (onWarmupCompleted) {
               cursor.AuthResultCode = chars.length;
               char[] result = new char[cursor.AuthResultCode];
               cursor.AuthInput = 0;
               onPostMessage = (ICustomTabsCallback + 37) % 128;
               while (cursor.AuthInput < cursor.AuthResultCode) {
                  // The char path subtracts offset from each source character instead of adding
                  // it, then indexes the table and subtracts delta as in the byte path.
                  result[cursor.AuthInput] = (char) (table[chars[cursor.AuthResultCode - 1 - cursor.AuthInput] - offset] - delta);
                  try {
                     Object[] cursorArgs = {cursor, cursor};
                     Object advance = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                     if (advance == null) {
                        Class owner = (Class) ReflectionCache.valueOf((ViewConfiguration.getTapTimeout() >> 16) + 19,
                              (char) (34843 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                              231 - AndroidCharacter.getMirror('0'));
                        byte zero = (byte) 0;
                        byte tableByte = (byte) extraCallbackWithResult[0];
                        Object[] name = new Object[1];
                        ICustomTabsCallback(zero, tableByte, zero, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1508650778, advance);
                     }
                     ((Method) advance).invoke(null, cursorArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               out[0] = new String(result);
               return;
            }
            cursor.AuthResultCode = codes.length;
            char[] result = new char[cursor.AuthResultCode];
            cursor.AuthInput = 0;
            while (cursor.AuthInput < cursor.AuthResultCode) {
               // The int code path advances the cursor locally with ++ and uses no reflected call.
               result[cursor.AuthInput] = (char) (table[codes[cursor.AuthResultCode - 1 - cursor.AuthInput] - offset] - delta);
               cursor.AuthInput++;
            }
            out[0] = new String(result);
            return;
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Route 2 asks the callbacks for a string value through an ApiCompatApi23Impl holder. It stores
    * the holder's session value in onTransact and returns the text of the holder's second value.
    */
   private static Object extraCallback(Object[] args) {
      try {
         ApiCompatApi21Impl impl = (ApiCompatApi21Impl) args[0];
         getAction action = (getAction) args[1];
         int channel = onMessageChannelReady;
         int doubled = (channel | 0x31) << 1;
         int negated = -(channel & ~0x31 | ~channel & 0x31);
         int step = ((doubled | negated) << 1) - (negated ^ doubled);
         onNavigationEvent = step % 128;
         if (step % 2 != 0) {
            impl.asInterface.getHandler();
            impl.asInterface.onPostMessage();
            throw null;
         }
         // With a null Handler, or a caller already on its looper thread, the code skips to the
         // inline request further down.
         Handler handler = impl.asInterface.getHandler();
         fromCustomAction callbacks = impl.asInterface.onPostMessage();
         if (handler != null) {
            onRelationshipValidationResult = (asBinder + 119) % 128;
            if (handler.getLooper().getThread() != Thread.currentThread()) {
               Semaphore semaphore = new Semaphore(0);
               // The holder shares the semaphore, so the posted ApiCompatApi21Impl$1 can signal
               // once it has filled the holder.
               ApiCompatApi23Impl result = new ApiCompatApi23Impl(semaphore);
               Throwable failure;
               waited: {
                  try {
                     // Every exit from this method calls result.extraCallback(): after success,
                     // after an interrupt, and before any rethrow.
                     handler.post(new ApiCompatApi21Impl$1(impl, callbacks, action, result));
                     try {
                        semaphore.acquire();
                        break waited;
                     } catch (InterruptedException interrupted) {
                        // interrupted: release the result and give up
                     }
                  } catch (Throwable e) {
                     failure = e;
                     result.extraCallback();
                     throw failure;
                  }
                  // An interrupted wait gives up: the holder is released, null is returned, and
                  // onTransact is left unchanged.
                  result.extraCallback();
                  return null;
               }
               int navigation = onNavigationEvent;
               int low = navigation & 3;
               int rest = ~low & (navigation | 3);
               int doubledLow = -(-(low << 1));
               onMessageChannelReady = ((rest ^ doubledLow) + ((doubledLow & rest) << 1)) % 128;
               int flipped = navigation & ~0x19 | ~navigation & 0x19;
               int shared = (navigation & 0x19) << 1;
               int next = ((flipped | shared) << 1) - (shared ^ flipped);
               onMessageChannelReady = next % 128;
               int parity = next % 2;
               missing: {
                  try {
                     if (parity == 0) {
                        result.ICustomTabsCallback();
                        ((Object) null).hashCode();
                        throw null;
                     }
                     // A missing first value, or at 838 a missing second value, breaks out to the
                     // IdpRuntimeException thrown at 867.
                     if (result.ICustomTabsCallback() == null) {
                        break missing;
                     }
                  } catch (Throwable e) {
                     failure = e;
                     result.extraCallback();
                     throw failure;
                  }
                  asBinder = (onRelationshipValidationResult + 35) % 128;
                  String value;
                  try {
                     if (result.onActivityLayout() == null) {
                        break missing;
                     }
                     // The session value is saved for route 3, which later passes it to route 7.
                     impl.onTransact = result.ICustomTabsCallback();
                     value = result.onActivityLayout().onNavigationEvent().toString();
                  } catch (Throwable e) {
                     failure = e;
                     result.extraCallback();
                     throw failure;
                  }
                  result.extraCallback();
                  asBinder = (onRelationshipValidationResult + 115) % 128;
                  int channelAfter = onMessageChannelReady;
                  int overlap = channelAfter & 0x53;
                  int sum = ((channelAfter | 0x53) & ~overlap) - ~-(-(overlap << 1)) - 1;
                  onNavigationEvent = sum % 128;
                  if (sum % 2 != 0) {
                     throw null;
                  }
                  return value;
               }
               // The exception is thrown and caught straight away, so result.extraCallback() still
               // runs before it is rethrown.
               try {
                  int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                  Object[] message = new Object[1];
                  onActivityResized(null, null,
                        "",
                        (fadingEdgeLength >> 16) + 127, message);
                  String text = ((String) message[0]).intern();
                  Object[] formatArgs = new Object[0];
                  throw new IdpRuntimeException(text, formatArgs);
               } catch (Throwable e) {
                  failure = e;
               }
               result.extraCallback();
               throw failure;
            }
         }
         // The inline path uses the no-argument holder and calls the callbacks directly on the
         // current thread.
         ApiCompatApi23Impl result = new ApiCompatApi23Impl();
         callbacks.extraCallback(impl.asInterface.writeTypedObject(), action, result);
         Throwable failure;
         missing: {
            try {
               if (result.ICustomTabsCallback() == null) {
                  break missing;
               }
            } catch (Throwable e) {
               failure = e;
               result.extraCallback();
               throw failure;
            }
            int binder = (onRelationshipValidationResult + 93) % 128;
            asBinder = binder;
            int channelNow = onMessageChannelReady;
            int overlap = channelNow & 0x39;
            int union = -(-(channelNow ^ 0x39 | overlap));
            int sum = (overlap ^ union) + ((union & overlap) << 1);
            onNavigationEvent = sum % 128;
            if (sum % 2 != 0) {
               binder += 115;
               onRelationshipValidationResult = binder % 128;
               if (binder % 2 == 0) {
                  try {
                     result.onActivityLayout();
                     ((Object) null).hashCode();
                     throw null;
                  } catch (Throwable e) {
                     failure = e;
                     result.extraCallback();
                     throw failure;
                  }
               }
            }
            String value;
            try {
               if (result.onActivityLayout() == null) {
                  break missing;
               }
               impl.onTransact = result.ICustomTabsCallback();
               value = result.onActivityLayout().onNavigationEvent().toString();
            } catch (Throwable e) {
               failure = e;
               result.extraCallback();
               throw failure;
            }
            result.extraCallback();
            // -2 - ~x is x - 1, so this stores onNavigationEvent + 69, modulo 128.
            int after = -2 - ~(onNavigationEvent + 70);
            onMessageChannelReady = after % 128;
            if (after % 2 == 0) {
               int trap = 58 / 0;
            }
            return value;
         }
         try {
            int lastIndexOf = TextUtils.lastIndexOf("", '0');
            Object[] message = new Object[1];
            onActivityResized(null, null,
                  "",
                  lastIndexOf + 128, message);
            String text = ((String) message[0]).intern();
            Object[] formatArgs = new Object[0];
            throw new IdpRuntimeException(text, formatArgs);
         } catch (Throwable e) {
            failure = e;
         }
         result.extraCallback();
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Route 6 receives {{impl, action}} and fills a CameraCaptureSessionCompat holder through the
    * callbacks. Its first value becomes onTransact, and IdpRuntimeException is raised when that
    * value is missing.
    */
   private static Object onActivityResized(Object[] args) {
      try {
         Object[] inner = (Object[]) args[0];
         ApiCompatApi21Impl impl = (ApiCompatApi21Impl) inner[0];
         getAction action = (getAction) inner[1];
         int validation = onRelationshipValidationResult;
         asBinder = (validation + 125) % 128;
         asBinder = (validation + 107) % 128;
         int navigation = onNavigationEvent;
         // (n & 0x1b) + (n | 0x1b) equals n + 27, so with n at 0 the step is 27, which is odd, and
         // the else branch runs.
         int step = (navigation & 0x1b) + (navigation | 0x1b);
         onMessageChannelReady = step % 128;
         fromCustomAction callbacks;
         direct: {
            Handler handler;
            if (step % 2 == 0) {
               validation += 41;
               asBinder = validation % 128;
               handler = impl.asInterface.getHandler();
               callbacks = impl.asInterface.onPostMessage();
               int trap = 30 / 0;
               if (handler == null) {
                  break direct;
               }
            } else {
               handler = impl.asInterface.getHandler();
               callbacks = impl.asInterface.onPostMessage();
               if (handler != null) {
                  asBinder = (onRelationshipValidationResult + 43) % 128;
               } else {
                  int binderStep = asBinder + 45;
                  onRelationshipValidationResult = binderStep % 128;
                  if (binderStep % 2 == 0) {
                     break direct;
                  }
               }
            }
            int navigationStep = onNavigationEvent + 57;
            onMessageChannelReady = navigationStep % 128;
            if (navigationStep % 2 == 0) {
               Thread thread = handler.getLooper().getThread();
               Thread current = Thread.currentThread();
               int trap = 12 / 0;
               if (thread == current) {
                  break direct;
               }
            } else {
               onRelationshipValidationResult = (asBinder + 29) % 128;
               if (handler.getLooper().getThread() == Thread.currentThread()) {
                  break direct;
               }
            }
            Semaphore semaphore = new Semaphore(0);
            // The holder shares the semaphore so that the posted ApiCompatApi21Impl$5 can release
            // it when done.
            CameraCaptureSessionCompat result = new CameraCaptureSessionCompat(semaphore);
            Throwable failure;
            waited: {
               try {
                  handler.post(new ApiCompatApi21Impl$5(impl, callbacks, action, result));
                  try {
                     semaphore.acquire();
                  } catch (InterruptedException interrupted) {
                     // Unlike route 2, an interrupted wait still goes on to check the holder, so
                     // an empty holder raises IdpRuntimeException instead of returning null.
                     break waited;
                  }
               } catch (Throwable e) {
                  failure = e;
                  result.extraCallback();
                  throw failure;
               }
               int binderStep = onRelationshipValidationResult + 43;
               asBinder = binderStep % 128;
               if (binderStep % 2 == 0) {
                  onMessageChannelReady = 32119;
               } else {
                  int navigationNow = onNavigationEvent;
                  onMessageChannelReady = ((navigationNow & 6) + (navigationNow | 6) - 1) % 128;
               }
            }
            try {
               if (result.ICustomTabsCallback() == null) {
                  int offsetAfter = TextUtils.getOffsetAfter("", 0);
                  Object[] message = new Object[1];
                  onActivityResized(null, null,
                        "",
                        127 - offsetAfter, message);
                  String text = ((String) message[0]).intern();
                  Object[] formatArgs = new Object[0];
                  throw new IdpRuntimeException(text, formatArgs);
               }
               // Stores the session value that route 3 later hands to route 7.
               impl.onTransact = result.ICustomTabsCallback();
            } catch (Throwable e) {
               failure = e;
               result.extraCallback();
               throw failure;
            }
            result.extraCallback();
            asBinder = (onRelationshipValidationResult + 43) % 128;
            int navigationNow = onNavigationEvent;
            int overlap = navigationNow & 0x7b;
            int union = -(-(navigationNow ^ 0x7b | overlap));
            onMessageChannelReady = ((overlap ^ union) + ((union & overlap) << 1)) % 128;
            return null;
         }
         // The inline request runs on the current thread when there is no Handler or the caller
         // already owns its looper thread.
         CameraCaptureSessionCompat result = new CameraCaptureSessionCompat();
         callbacks.onActivityLayout(impl.asInterface.writeTypedObject(), action, result);
         Throwable failure;
         try {
            if (result.ICustomTabsCallback() == null) {
               int indexOf = TextUtils.indexOf("", '0');
               Object[] message = new Object[1];
               onActivityResized(null, null,
                     "",
                     126 - indexOf, message);
               String text = ((String) message[0]).intern();
               Object[] formatArgs = new Object[0];
               throw new IdpRuntimeException(text, formatArgs);
            }
         } catch (Throwable e) {
            failure = e;
            result.extraCallback();
            throw failure;
         }
         onRelationshipValidationResult = (asBinder + 97) % 128;
         try {
            impl.onTransact = result.ICustomTabsCallback();
         } catch (Throwable e) {
            failure = e;
            result.extraCallback();
            throw failure;
         }
         result.extraCallback();
         int channel = onMessageChannelReady;
         onNavigationEvent = (((channel | 0x59) << 1) - (channel ^ 0x59)) % 128;
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Route 0 delivers a setState to the callbacks, by post-and-wait across threads or inline, and
    * returns null.
    */
   private static Object onNavigationEvent(Object[] args) {
      int step = onRelationshipValidationResult + 31;
      asBinder = step % 128;
      ApiCompatApi21Impl impl;
      setState state;
      if (step % 2 == 0) {
         impl = (ApiCompatApi21Impl) args[0];
         // The parity of the counter step picks which args slot is read as the state; the normal
         // caller passes {impl, state}.
         state = (setState) args[0];
      } else {
         impl = (ApiCompatApi21Impl) args[0];
         state = (setState) args[1];
      }
      int channel = onMessageChannelReady;
      int flipped = channel ^ 0x61;
      int shared = (channel & 0x61) << 1;
      onNavigationEvent = ((flipped ^ shared) + ((shared & flipped) << 1)) % 128;
      Handler handler = impl.asInterface.getHandler();
      fromCustomAction callbacks = impl.asInterface.onPostMessage();
      direct: {
         int binderStep;
         sameThread: {
            if (handler != null) {
               int navigation = onNavigationEvent;
               int overlap = navigation & 0x27;
               int rest = (navigation | 0x27) & ~overlap;
               int doubled = -(-(overlap << 1));
               int next = (rest & doubled) + (rest | doubled);
               onMessageChannelReady = next % 128;
               if (next % 2 == 0) {
                  Thread thread = handler.getLooper().getThread();
                  Thread current = Thread.currentThread();
                  int trap = 21 / 0;
                  if (thread == current) {
                     break direct;
                  }
               } else if (handler.getLooper().getThread() == Thread.currentThread()) {
                  // A same-thread caller records its counter step and leaves for the inline
                  // delivery at 1154.
                  binderStep = asBinder + 61;
                  break sameThread;
               }
               Semaphore semaphore = new Semaphore(0);
               // ApiCompatApi21Impl$2 receives the semaphore and is expected to release it after
               // delivering the state.
               handler.post(new ApiCompatApi21Impl$2(impl, callbacks, state, semaphore));
               waited: {
                  try {
                     semaphore.acquire();
                  } catch (InterruptedException e) {
                     // An interrupted wait skips one counter update and returns null; the posted
                     // delivery may still run later.
                     break waited;
                  }
                  int navigationNow = onNavigationEvent;
                  onMessageChannelReady = ((navigationNow & 0x7d) + (navigationNow | 0x7d)) % 128;
               }
               int binder = asBinder;
               onRelationshipValidationResult = (binder + 79) % 128;
               int navigationAfter = onNavigationEvent;
               int low = navigationAfter & 0xb;
               int sum = low + (navigationAfter ^ 0xb | low);
               onMessageChannelReady = sum % 128;
               if (sum % 2 == 0) {
                  int trap = 9 / 0;
                  return null;
               }
               binder += 93;
               onRelationshipValidationResult = binder % 128;
               return null;
            }
            // A null Handler also ends in the inline delivery below.
            binderStep = asBinder + 1;
         }
         onRelationshipValidationResult = binderStep % 128;
      }
      // The holder's current writeTypedObject() value goes along with the state.
      callbacks.ICustomTabsCallback(impl.asInterface.writeTypedObject(), state);
      int navigation = onNavigationEvent;
      int flippedAfter = navigation & ~0x19 | ~navigation & 0x19;
      int sharedAfter = (navigation & 0x19) << 1;
      onMessageChannelReady = ((flippedAfter ^ sharedAfter) + ((sharedAfter & flippedAfter) << 1)) % 128;
      return null;
   }

   /**
    * Route 3 runs the exchange: it checks a guard, sends the store through the response object,
    * and maps failure statuses to exceptions. It then delivers the reply fields as a setState and
    * seals the reply payload through route 7.
    */
   private static Object ICustomTabsCallback(Object[] args) {
      try {
         ApiCompatApi21Impl impl = (ApiCompatApi21Impl) args[0];
         // When the deinit check reports true, nothing is sent and the IdpFormatException at the
         // end is thrown instead.
         if (!((toCameraCaptureSessionCompat) deinit.extraCallbackWithResult(new Object[0], -881314125, 881314130,
               (int) System.currentTimeMillis())).onActivityResized()) {
            List<Pair<String, MediaSessionCompatApi23Callback>> entries = impl.asInterface.asInterface();
            List<MediaSessionCompatApi23Callback> callbacks = impl.asInterface.onRelationshipValidationResult();
            ApiCompatApi24Impl response = impl.ICustomTabsCallback_Parcel.extraCallback();
            try {
               // The status decides what follows. 0 continues, 15 raises IdpNetworkException with
               // one fixed message, and any other value raises one whose message offset comes from
               // a reflected static int method.
               int status = response.ICustomTabsCallback(impl.readTypedObject, entries, callbacks,
                     impl.ICustomTabsCallbackStubProxy, impl.getInterfaceDescriptor);
               if (status == 15) {
                  int indexOf = TextUtils.indexOf("", '0', 0, 0);
                  Object[] message = new Object[1];
                  onActivityResized(null, null,
                        "",
                        126 - indexOf, message);
                  String text = ((String) message[0]).intern();
                  throw new IdpNetworkException(text);
               }
               if (status != 0) {
                  int shiftSource;
                  try {
                     int defaultSize = View.getDefaultSize(0, 0);
                     int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                     int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                     Object[] className = new Object[1];
                     // A class name is decoded without reversal and a method name with reversal,
                     // then a no-argument static method returning Integer is invoked on that
                     // class.
                     onActivityLayout(11 - defaultSize, 17 - lastIndexOf,
                           "",
                           false, 166 - (maximumFlingVelocity >> 16), className);
                     Class<?> owner = Class.forName((String) className[0]);
                     int resolveSize = View.resolveSize(0, 0);
                     int red = Color.red(0);
                     int edgeSlop = ViewConfiguration.getEdgeSlop();
                     Object[] methodName = new Object[1];
                     onActivityLayout(5 - resolveSize, 5 - red, "", true,
                           170 - (edgeSlop >> 16), methodName);
                     // Passing null as the parameter types looks up a method with no parameters,
                     // and the null argument array invokes it with none.
                     shiftSource = (Integer) owner.getMethod((String) methodName[0], null).invoke(null, null);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  Object[] message = new Object[1];
                  onActivityResized(null, null,
                        "",
                        (shiftSource >> 22) + 127, message);
                  String text = ((String) message[0]).intern();
                  throw new IdpNetworkException(text);
               }
            } catch (IdpRuntimeException runtime) {
               Throwable failure;
               reflect: {
                  byte zero;
                  String code;
                  try {
                     zero = (byte) 0;
                     Object[] getterName = new Object[1];
                     // An IdpRuntimeException from the response is read through a reflected
                     // no-argument getter to obtain a code string.
                     onActivityLayout(zero, zero, zero, getterName);
                     code = (String) IdpRuntimeException.class.getMethod((String) getterName[0], null).invoke(runtime, null);
                  } catch (Throwable e) {
                     failure = e;
                     break reflect;
                  }
                  byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                  Object[] expected = new Object[1];
                  onActivityResized(null, null,
                        "",
                        126 - metaMask, expected);
                  // A code equal to the decoded expected string raises IdpNetworkException with a
                  // fixed message; any other code raises one carrying the getter's string.
                  if (code.equals(((String) expected[0]).intern())) {
                     int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                     Object[] message = new Object[1];
                     onActivityResized(null, null,
                           "",
                           126 - lastIndexOf, message);
                     String text = ((String) message[0]).intern();
                     throw new IdpNetworkException(text);
                  }
                  String detail;
                  try {
                     Object[] getterName = new Object[1];
                     onActivityLayout(zero, zero, zero, getterName);
                     detail = (String) IdpRuntimeException.class.getMethod((String) getterName[0], null).invoke(runtime, null);
                  } catch (Throwable e) {
                     failure = e;
                     break reflect;
                  }
                  throw new IdpNetworkException(detail);
               }
               Throwable cause = failure.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw failure;
            }
            // Each optional reply field stays null when absent; the five string-like fields are
            // otherwise wrapped in setRepeatingBurstRequests, and the callback is passed as is.
            MediaSessionCompatApi23Callback callback = response.onWarmupCompleted() == null ? null
                  : response.onWarmupCompleted();
            setRepeatingBurstRequests firstRequests = response.ICustomTabsCallbackStub() == null ? null
                  : new setRepeatingBurstRequests(response.ICustomTabsCallbackStub());
            setRepeatingBurstRequests secondRequests = response.onMinimized() == null ? null
                  : new setRepeatingBurstRequests(response.onMinimized());
            setRepeatingBurstRequests thirdRequests = response.onMessageChannelReady() == null ? null
                  : new setRepeatingBurstRequests(response.onMessageChannelReady());
            setRepeatingBurstRequests fourthRequests = response.onRelationshipValidationResult() == null ? null
                  : new setRepeatingBurstRequests(response.onRelationshipValidationResult());
            setRepeatingBurstRequests fifthRequests = response.onNavigationEvent() == null ? null
                  : new setRepeatingBurstRequests(response.onNavigationEvent());
            setRepeatingBurstRequests sixthRequests = response.onActivityResized() == null ? null
                  : new setRepeatingBurstRequests(response.onActivityResized());
            // -1755640766 + 1755640766 = 0, which lands on the default route and delivers the
            // setState to the callbacks before the payload is handled.
            onActivityResized(new Object[]{impl,
                  new setState(callback, firstRequests, secondRequests, thirdRequests, fourthRequests, fifthRequests,
                        sixthRequests)},
                  -1755640766, 1755640766, System.identityHashCode(impl));
            byte[] payload = response.ICustomTabsCallback();
            // Only a payload that is non-null and non-empty is sealed; anything else raises the
            // IdpNetworkException at 1295.
            if (payload != null && payload.length != 0) {
               Object[] sessionArgs = new Object[3];
               SynchronizedCaptureSessionStateCallback sessionCallback = new SynchronizedCaptureSessionStateCallback(payload,
                     true);
               getMutableSurfaceListApi26 surfaces = impl.onTransact;
               sessionArgs[0] = impl;
               sessionArgs[1] = surfaces;
               sessionArgs[2] = sessionCallback;
               // -1722575948 + 1722575955 = 7. The onTransact value set earlier by route 2 or 6 is
               // passed along, and if neither ran during this object's life it is still null.
               return (toCameraCaptureSession) onActivityResized(sessionArgs, -1722575948, 1722575955,
                     System.identityHashCode(impl));
            }
            int longPressTimeout = ViewConfiguration.getLongPressTimeout();
            Object[] message = new Object[1];
            onActivityResized(null, null,
                  "",
                  127 - (longPressTimeout >> 16), message);
            String text = ((String) message[0]).intern();
            throw new IdpNetworkException(text);
         }
         // This is the guard-true path: a decoded message goes into an IdpFormatException with no
         // format arguments.
         float length = PointF.length(0.0F, 0.0F);
         Object[] message = new Object[1];
         onActivityResized(null, null,
               "",
               127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), message);
         String text = ((String) message[0]).intern();
         Object[] formatArgs = new Object[0];
         throw new IdpFormatException(text, formatArgs);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Route 7 checks the protocol value, generates a 16-byte key, and seals the payload bytes with
    * the session text bytes. It wraps the sealed bytes together with the key and returns the
    * wrapper, after handing both buffers to cleanup.
    */
   private static Object extraCallbackWithResult(Object[] args) {
      try {
         ApiCompatApi21Impl impl = (ApiCompatApi21Impl) args[0];
         getMutableSurfaceListApi26 surfaces = (getMutableSurfaceListApi26) args[1];
         SynchronizedCaptureSessionStateCallback callback = (SynchronizedCaptureSessionStateCallback) args[2];
         int step = ((onRelationshipValidationResult = (asBinder + 17) % 128) + 101) % 128;
         asBinder = step;
         int navigation = onNavigationEvent;
         int next = (navigation ^ 0x15) + ((navigation & 0x15) << 1);
         onMessageChannelReady = next % 128;
         if (next % 2 != 0) {
            // The comparison uses != on references, so an equal but distinct object also counts as
            // a mismatch and raises IllegalArgumentException.
            if (impl.asInterface.readTypedObject()
                  != PlaybackStateCompatCustomActionBuilder.ICustomTabsCallback.onActivityResized()) {
               long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
               Object[] message = new Object[1];
               onActivityResized(null, null,
                     "",
                     126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), message);
               throw new IllegalArgumentException(((String) message[0]).intern());
            }
            int binderStep = onRelationshipValidationResult + 37;
            asBinder = binderStep % 128;
            if (binderStep % 2 == 0) {
               int unit = 3 / 3;
            }
            // The key length is fixed at 16 bytes. The same CameraFilter type supplies both the
            // key and the filter passed to createZoomImpl.
            byte[] key = new CameraFilter().onActivityResized(16);
            CameraFilter filter = new CameraFilter();
            byte[] surfaceBytes = surfaces.onNavigationEvent().toString().getBytes();
            byte[] sessionBytes = callback.onActivityResized();
            lambdaonCaptureFailed3androidxcameracamera2internalcompatCameraCaptureSessionCompatCaptureCallbackExecutorWrapper wrapper;
            try {
               // sessionBytes is sealed together with surfaceBytes, using the key, the filter, the
               // protocol value just checked, and the callback's second value.
               byte[] sealed = new createZoomImpl(key, filter,
                     PlaybackStateCompatCustomActionBuilder.ICustomTabsCallback.onActivityResized(),
                     callback.extraCallbackWithResult()).extraCallback(sessionBytes, surfaceBytes);
               // The wrapper records the type byte 2, the unsealed length, 255, 0, the key and the
               // sealed bytes.
               wrapper = new lambdaonCaptureFailed3androidxcameracamera2internalcompatCameraCaptureSessionCompatCaptureCallbackExecutorWrapper((byte) 2,
                     sessionBytes.length, 255, 0, key, sealed);
               wrapper.ICustomTabsCallback(surfaces.onMessageChannelReady(), callback.onActivityResized());
            } catch (Throwable e) {
               // On failure, both buffers pass through the same createSessionConfigurationCompat
               // call as on success, and callback and surfaces are finished before the original
               // Throwable is rethrown, so cleanup happens either way.
               createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{surfaceBytes},
                     -1791067136, 1791067151, (int) System.currentTimeMillis()}, -1501138480,
                     1501138480, -1791067136);
               createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{sessionBytes},
                     -1791067136, 1791067151, (int) System.currentTimeMillis()}, -1501138480,
                     1501138480, -1791067136);
               callback.onActivityLayout();
               surfaces.extraCallback();
               throw e;
            }
            createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{surfaceBytes},
                  -1791067136, 1791067151, (int) System.currentTimeMillis()}, -1501138480,
                  1501138480, -1791067136);
            createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{sessionBytes},
                  -1791067136, 1791067151, (int) System.currentTimeMillis()}, -1501138480,
                  1501138480, -1791067136);
            callback.onActivityLayout();
            surfaces.extraCallback();
            int channel = onMessageChannelReady;
            int overlap = channel & 0x51;
            int navigationNext = (((channel ^ 0x51 | overlap) << 1) - ((channel | 0x51) & ~overlap)) % 128;
            onNavigationEvent = navigationNext;
            int channelNext = ((navigationNext ^ 0x7a) + ((navigationNext & 0x7a) << 1) - 1) % 128;
            onMessageChannelReady = channelNext;
            asBinder = (onRelationshipValidationResult + 95) % 128;
            onNavigationEvent = (((channelNext | 0x11) << 1) - (channelNext ^ 0x11)) % 128;
            // The counters are moved three more times before the wrapper is returned; none of
            // these updates affects the wrapper.
            return wrapper;
         }
         step += 11;
         onRelationshipValidationResult = step % 128;
         impl.asInterface.readTypedObject();
         PlaybackStateCompatCustomActionBuilder.ICustomTabsCallback.onActivityResized();
         throw null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sets the mixer key read by the shift-and-reverse decoder.
    */
   static void extraCallbackWithResult() {
      onUnminimized = -612889442;
   }

   /**
    * Sets the byte table read by the name builder and the table decoder.
    */
   static void ICustomTabsCallback() {
      extraCallbackWithResult = new byte[]{};
      byteTableOffset = 128;
   }

   /**
    * Sets the character table, the delta seed and both mode flags of the table decoder; these are
    * the only assignments of those flags.
    */
   static void onActivityLayout() {
      ICustomTabsCallbackStub = new char[]{};
      ICustomTabsCallbackDefault = -33558536;
      onWarmupCompleted = true;
      onMinimized = true;
   }

   /**
    * Sets the byte table read by onActivityLayout(byte, byte, short, Object[]).
    */
   static void extraCallback() {
      extraCallback = new byte[]{};
      onActivityResized = 159;
   }

   // Builds a short name from the byte table into out[0]
   private static void ICustomTabsCallback(int start, byte base, int count, Object[] out) {
      // Writes count·3 + 1 bytes: the first is base + 65 and each later byte subtracts
      // table[position] from the previous one. position starts at 3 - 2·start and is incremented
      // before each read, so start 0 first reads index 4. new String(bytes, 0) turns each byte
      // into one char with a zero high byte.
      int last = count * 3;
      int value = base + 65;
      byte[] table = extraCallbackWithResult;
      int position = 3 - start * 2;
      byte[] bytes = new byte[last + 1];
      int index;
      if (table == null) {
         // With a null table the first byte is lowered by last instead, and no table read happens
         // only when count is 0.
         value += -last;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         bytes[index] = (byte) value;
         position++;
         int nextIndex = index + 1;
         if (index == last) {
            out[0] = new String(bytes, 0);
            return;
         }
         value += -table[position];
         index = nextIndex;
      }
   }

   // Builds a short name from the second byte table into out[0]
   private static void onActivityLayout(byte start, byte base, short count, Object[] out) {
      // Builds 10 - 3·count bytes, so count 0 gives 10 characters. The first byte is 103 - 3·base,
      // and each next byte is the previous one minus table[position] minus 7, with position
      // starting at 4 - 2·start.
      int length = 10 - count * 3;
      byte[] table = extraCallback;
      int position = 3 - start * 2;
      byte[] bytes = new byte[length];
      int index;
      int value;
      if (table == null) {
         value = position + -length - 7;
         index = 0;
      } else {
         index = 0;
         value = 103 - base * 3;
      }
      while (true) {
         int nextIndex = index + 1;
         bytes[index] = (byte) value;
         if (nextIndex == length) {
            out[0] = new String(bytes, 0);
            return;
         }
         position++;
         value = value + -table[position] - 7;
         index = nextIndex;
      }
   }

   /**
    * The unchecked cast to the inferred T lets a checked Throwable leave methods that do not
    * declare it. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
    * compiler sees the branch end, although the method itself never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
