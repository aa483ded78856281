package o;

/**
 * Represents a value made of an owner, a first and a second component, and a third component kept
 * in a one-element array, and builds new instances from existing ones instead of changing them.
 * The single-operand derivation, the self-combination and the two-operand combination all test
 * onUnminimized and the ICustomTabsCallbackStub check on the first component before anything else.
 * When a test matches they take a shortcut: they return this, the other operand, or
 * owner.ICustomTabsCallback(). Otherwise a chain of ICustomTabsCallback, onActivityResized,
 * onPostMessage and onActivityLayout calls on applyQuirks values builds the new components. A
 * result whose new first component passes ICustomTabsCallbackStub is built with the three-argument
 * constructor and owner.onPostMessage().onMessageChannelReady() as its second component.
 */
public class getImageInfo extends createMonitorListener.onActivityLayout {
   @Override
   public createMonitorListener extraCallback() {
      // When neither onUnminimized nor the first-component test holds, the copy keeps the first
      // component and the owner, replaces the second with second.onActivityResized(third), and
      // wraps the same third element in a new array; in either shortcut case this itself is
      // returned and nothing is allocated.
      return !this.onUnminimized() && !this.extraCallbackWithResult.ICustomTabsCallbackStub() ? new getImageInfo(this.onActivityLayout, this.extraCallbackWithResult, this.extraCallback.onActivityResized(this.onRelationshipValidationResult[0]), new applyQuirks[]{this.onRelationshipValidationResult[0]}) : this;
   }

   @Override
   public boolean onTransact() {
      // Returns false as soon as the first component passes ICustomTabsCallbackStub; otherwise it
      // reports whether the asBinder result of the derived second component from asInterface()
      // differs from the asBinder result of the first.
      applyQuirks first = this.asBinder();
      if (first.ICustomTabsCallbackStub()) {
         return false;
      } else {
         applyQuirks second = this.asInterface().asBinder();
         return second != first.asBinder();
      }
   }

   @Override
   public applyQuirks ICustomTabsCallback_Parcel() {
      applyQuirks first = this.extraCallbackWithResult;
      applyQuirks second = this.extraCallback;
      // In either shortcut case the stored second component is returned unchanged; otherwise
      // second is combined with first and then passed through ICustomTabsCallback(first).
      if (!this.onUnminimized() && !first.ICustomTabsCallbackStub()) {
         applyQuirks r1 = second.onActivityResized(first).ICustomTabsCallback(first);
         // The onActivityLayout step with the third element runs only when that element's
         // ICustomTabsCallback check is false; when the check is true, r1 is returned as it is.
         return !this.onRelationshipValidationResult[0].ICustomTabsCallback() ? r1.onActivityLayout(this.onRelationshipValidationResult[0]) : r1;
      } else {
         return second;
      }
   }

   @Override
   public createMonitorListener onActivityLayout() {
      // An instance for which onUnminimized holds is returned as is, and one whose first component
      // passes the test yields owner.ICustomTabsCallback() rather than a new instance.
      if (this.onUnminimized()) {
         return this;
      } else {
         shouldSetAeModeAlwaysFlash owner = this.onNavigationEvent();
         applyQuirks first = this.extraCallbackWithResult;
         if (first.ICustomTabsCallbackStub()) {
            return owner.ICustomTabsCallback();
         } else {
            applyQuirks second = this.extraCallback;
            applyQuirks third = this.onRelationshipValidationResult[0];
            // thirdFlag caches the third element's ICustomTabsCallback check; when it is true,
            // every step that would apply the third element is skipped, so r1 is second itself and
            // r2 is third itself.
            boolean thirdFlag = third.ICustomTabsCallback();
            applyQuirks r1;
            if (thirdFlag) {
               r1 = second;
            } else {
               r1 = second.ICustomTabsCallback(third);
            }

            applyQuirks r2;
            if (thirdFlag) {
               r2 = third;
            } else {
               r2 = third.onPostMessage();
            }

            // If the combined value r3 passes ICustomTabsCallbackStub, the three-argument
            // constructor is used and no third array is built.
            applyQuirks r3 = second.onPostMessage().onActivityResized(r1).onActivityResized(r2);
            if (r3.ICustomTabsCallbackStub()) {
               return new getImageInfo(owner, r3, owner.onPostMessage().onMessageChannelReady());
            } else {
               applyQuirks r4 = r3.onPostMessage();
               applyQuirks r5;
               if (thirdFlag) {
                  r5 = r3;
               } else {
                  r5 = r3.ICustomTabsCallback(r2);
               }

               // first absorbs the third element here only when thirdFlag is false, the same
               // condition used for r1 and r5, so all three are adjusted consistently.
               if (!thirdFlag) {
                  first = first.ICustomTabsCallback(third);
               }

               // The new second component comes from the two-argument
               // first.ICustomTabsCallback(r3, r1), combined with r4 and r5; r4 becomes the new
               // first component and r5 the only third element.
               r3 = first.ICustomTabsCallback(r3, r1).onActivityResized(r4).onActivityResized(r5);
               return new getImageInfo(owner, r4, r3, new applyQuirks[]{r5});
            }
         }
      }
   }

   @Override
   public createMonitorListener onActivityResized(createMonitorListener other) {
      // An operand for which onUnminimized holds acts as a neutral element, so the other operand
      // is returned unchanged.
      if (this.onUnminimized()) {
         return other;
      } else if (other.onUnminimized()) {
         return this;
      } else {
         shouldSetAeModeAlwaysFlash owner = this.onNavigationEvent();
         applyQuirks first = this.extraCallbackWithResult;
         applyQuirks otherFirst = other.asBinder();
         createMonitorListener result;
         // If this first component passes the test, the result is owner.ICustomTabsCallback() when
         // the other's first component passes too; otherwise the call is handed to
         // other.onActivityResized(this) with the operands swapped.
         if (first.ICustomTabsCallbackStub()) {
            if (otherFirst.ICustomTabsCallbackStub()) {
               result = owner.ICustomTabsCallback();
            } else {
               result = other.onActivityResized(this);
            }

            return result;
         } else {
            applyQuirks second = this.extraCallback;
            applyQuirks third = this.onRelationshipValidationResult[0];
            applyQuirks otherSecond = other.asInterface();
            applyQuirks otherThird = other.extraCallback(0);
            // Each operand is adjusted by the other's third element: other's first and second take
            // this third element unless thirdFlag is true, and this first and second take
            // otherThird unless otherThirdFlag is true.
            boolean thirdFlag = third.ICustomTabsCallback();
            applyQuirks r3;
            applyQuirks r1;
            applyQuirks r2;
            if (thirdFlag) {
               r1 = otherFirst;
               r2 = otherSecond;
            } else {
               r1 = otherFirst.ICustomTabsCallback(third);
               r2 = otherSecond.ICustomTabsCallback(third);
            }

            boolean otherThirdFlag = otherThird.ICustomTabsCallback();
            if (otherThirdFlag) {
               r3 = second;
            } else {
               first = first.ICustomTabsCallback(otherThird);
               r3 = second.ICustomTabsCallback(otherThird);
            }

            applyQuirks r4 = r3.onActivityResized(r2);
            applyQuirks r5 = first.onActivityResized(r1);
            // If r5 passes the test, the call falls back to this.onActivityLayout() when r4 passes
            // as well; otherwise owner.ICustomTabsCallback() is returned.
            if (r5.ICustomTabsCallbackStub()) {
               if (r4.ICustomTabsCallbackStub()) {
                  result = this.onActivityLayout();
               } else {
                  result = owner.ICustomTabsCallback();
               }

               return result;
            } else {
               // When other's first component passes the test, a separate path starts from the
               // derived instance returned by onWarmupCompleted(), feeds its d1 and d2 values into
               // the chain, and sets the third element to
               // owner.ICustomTabsCallback(excludeProblematicOutputSizesByFormat.onActivityResized).
               if (otherFirst.ICustomTabsCallbackStub()) {
                  createMonitorListener derived = this.onWarmupCompleted();
                  applyQuirks d1 = derived.getInterfaceDescriptor();
                  applyQuirks d2 = derived.ICustomTabsCallback_Parcel();
                  applyQuirks d3 = d2.onActivityResized(otherSecond);
                  applyQuirks d4 = d3.onActivityLayout(d1);
                  applyQuirks r6 = d4.onPostMessage().onActivityResized(d4).onActivityResized(d1).onMinimized();
                  if (r6.ICustomTabsCallbackStub()) {
                     return new getImageInfo(owner, r6, owner.onPostMessage().onMessageChannelReady());
                  } else {
                     applyQuirks d5 = d4.ICustomTabsCallback(d1.onActivityResized(r6)).onActivityResized(r6).onActivityResized(d2);
                     applyQuirks d6 = d5.onActivityLayout(r6).onActivityResized(r6);
                     applyQuirks d7 = owner.ICustomTabsCallback(excludeProblematicOutputSizesByFormat.onActivityResized);
                     applyQuirks[] extra = new applyQuirks[]{d7};
                     return new getImageInfo(owner, r6, d6, extra);
                  }
               } else {
                  // General path: r6 comes from r4 applied to both the adjusted first and r1, and
                  // it becomes the new first component.
                  applyQuirks s1 = r5.onPostMessage();
                  applyQuirks s2 = r4.ICustomTabsCallback(first);
                  applyQuirks s3 = r4.ICustomTabsCallback(r1);
                  applyQuirks r6 = s2.ICustomTabsCallback(s3);
                  if (r6.ICustomTabsCallbackStub()) {
                     return new getImageInfo(owner, r6, owner.onPostMessage().onMessageChannelReady());
                  } else {
                     // s4 holds r4 with s1 applied, then otherThird unless otherThirdFlag is true;
                     // s6 uses this s4, while the third element s7 also applies third unless
                     // thirdFlag is true.
                     applyQuirks s4 = r4.ICustomTabsCallback(s1);
                     s4 = otherThirdFlag ? s4 : s4.ICustomTabsCallback(otherThird);
                     applyQuirks s5 = s3.onActivityResized(s1);
                     applyQuirks s6 = s5.ICustomTabsCallback(s4, second.onActivityResized(third));
                     applyQuirks s7 = thirdFlag ? s4 : s4.ICustomTabsCallback(third);
                     applyQuirks[] extra = new applyQuirks[]{s7};
                     return new getImageInfo(owner, r6, s6, extra);
                  }
               }
            }
         }
      }
   }

   /**
    * Each call to this constructor in the class passes a one-element array built at the call site.
    */
   getImageInfo(shouldSetAeModeAlwaysFlash owner, applyQuirks first, applyQuirks second, applyQuirks[] extra) {
      super(owner, first, second, extra);
   }

   /**
    * Used here only when the new first component passes ICustomTabsCallbackStub, so no third array
    * is supplied.
    */
   getImageInfo(shouldSetAeModeAlwaysFlash owner, applyQuirks first, applyQuirks second) {
      super(owner, first, second);
   }
}
