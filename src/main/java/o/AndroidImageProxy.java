/*
 * Builds new instances of itself from its stored x value (extraCallbackWithResult), second value
 * (extraCallback), one-entry z array (onRelationshipValidationResult) and curve object, through
 * the one-operand methods extraCallback() and onActivityLayout() and the two-operand
 * onActivityResized(other). Each method first checks onUnminimized() and the x value's
 * ICustomTabsCallbackStub() test, and returns this, the other operand or
 * curve.ICustomTabsCallback() early. Wherever a z value answers true to ICustomTabsCallback(), the
 * code skips the ICustomTabsCallback(z) call and reuses the operand unchanged. onActivityResized
 * can fall back to onActivityLayout() and reads the other operand only through asBinder(),
 * asInterface() and extraCallback(0).
 */
package o;

public class AndroidImageProxy extends createMonitorListener.onActivityLayout {
    /**
     * Returns this when onUnminimized() or x passes ICustomTabsCallbackStub(). Otherwise it
     * returns a copy with the same curve and x, with y replaced by y.onActivityResized(zs[0]).
     */
    @Override
    public createMonitorListener extraCallback() {
        if (!onUnminimized()) {
            applyQuirks x = this.extraCallbackWithResult;
            if (!x.ICustomTabsCallbackStub()) {
                applyQuirks y = this.extraCallback;
                // A fresh one-element array keeps the result from sharing this instance's z array
                // object, though both hold the same zs[0] reference.
                applyQuirks[] newZs = new applyQuirks[1];
                shouldSetAeModeAlwaysFlash curve = this.onActivityLayout;
                applyQuirks[] zs = this.onRelationshipValidationResult;
                newZs[0] = zs[0];
                return new AndroidImageProxy(curve, x, y.onActivityResized(zs[0]), newZs);
            }
        }
        return this;
    }

    @Override
    public createMonitorListener onActivityLayout() {
        // Checks happen in order: onUnminimized() returns this, and then an x passing
        // ICustomTabsCallbackStub() yields curve.ICustomTabsCallback().
        if (onUnminimized()) {
            return this;
        }
        shouldSetAeModeAlwaysFlash curve = onNavigationEvent();
        applyQuirks x1 = this.extraCallbackWithResult;
        if (x1.ICustomTabsCallbackStub()) {
            return curve.ICustomTabsCallback();
        }
        applyQuirks l1 = this.extraCallback;
        applyQuirks z1 = this.onRelationshipValidationResult[0];
        // Computed once and reused by four ternaries; when true, l1z1 is l1, z1Sq is z1 and aZ1Sq
        // is a, so three calls are skipped.
        boolean z1IsOne = z1.ICustomTabsCallback();
        applyQuirks l1z1 = z1IsOne ? l1 : l1.ICustomTabsCallback(z1);
        applyQuirks z1Sq = z1IsOne ? z1 : z1.onPostMessage();
        applyQuirks a = curve.ICustomTabsCallbackDefault();
        applyQuirks aZ1Sq = z1IsOne ? a : a.ICustomTabsCallback(z1Sq);
        applyQuirks t = l1.onPostMessage().onActivityResized(l1z1).onActivityResized(aZ1Sq);
        // If t passes ICustomTabsCallbackStub(), the result is built with the three-argument
        // constructor, with y from curve.onPostMessage().onMessageChannelReady().
        if (t.ICustomTabsCallbackStub()) {
            return new AndroidImageProxy(curve, t, curve.onPostMessage().onMessageChannelReady());
        }
        applyQuirks x3 = t.onPostMessage();
        applyQuirks z3 = z1IsOne ? t : t.ICustomTabsCallback(z1Sq);
        applyQuirks x1z1 = z1IsOne ? x1 : x1.ICustomTabsCallback(z1);
        // The new single z entry is z3, which is t itself when z1 is one-like.
        return new AndroidImageProxy(curve, x3, x1z1.ICustomTabsCallback(t, l1z1).onActivityResized(x3).onActivityResized(z3), new applyQuirks[]{z3});
    }

    @Override
    public createMonitorListener onActivityResized(createMonitorListener other) {
        // If either operand answers onUnminimized(), the other is returned unchanged.
        if (onUnminimized()) {
            return other;
        }
        if (other.onUnminimized()) {
            return this;
        }
        shouldSetAeModeAlwaysFlash curve = onNavigationEvent();
        applyQuirks x1 = this.extraCallbackWithResult;
        applyQuirks x2 = other.asBinder();
        if (x1.ICustomTabsCallbackStub()) {
            // Swapping operands cannot loop: in the swapped call the receiver's x is x2, which
            // fails ICustomTabsCallbackStub() here.
            return x2.ICustomTabsCallbackStub() ? curve.ICustomTabsCallback() : other.onActivityResized(this);
        }
        applyQuirks l1 = this.extraCallback;
        applyQuirks z1 = this.onRelationshipValidationResult[0];
        applyQuirks l2 = other.asInterface();
        applyQuirks z2 = other.extraCallback(0);
        boolean z1IsOne = z1.ICustomTabsCallback();
        applyQuirks u2 = x2;
        applyQuirks s2 = l2;
        if (!z1IsOne) {
            u2 = x2.ICustomTabsCallback(z1);
            s2 = l2.ICustomTabsCallback(z1);
        }
        boolean z2IsOne = z2.ICustomTabsCallback();
        applyQuirks s1 = l1;
        if (!z2IsOne) {
            x1 = x1.ICustomTabsCallback(z2);
            s1 = l1.ICustomTabsCallback(z2);
        }
        applyQuirks b = s1.onActivityResized(s2);
        applyQuirks a = x1.onActivityResized(u2);
        // When a passes the stub test, the result is onActivityLayout() on this if b also passes;
        // otherwise it is curve.ICustomTabsCallback().
        if (a.ICustomTabsCallbackStub()) {
            return b.ICustomTabsCallbackStub() ? onActivityLayout() : curve.ICustomTabsCallback();
        } else if (x2.ICustomTabsCallbackStub()) {
            createMonitorListener normalized = onWarmupCompleted();
            applyQuirks normalX = normalized.getInterfaceDescriptor();
            applyQuirks normalY = normalized.ICustomTabsCallback_Parcel();
            applyQuirks l = normalY.onActivityResized(l2).onActivityLayout(normalX);
            applyQuirks x3 = l.onPostMessage().onActivityResized(l).onActivityResized(normalX).onActivityResized(curve.ICustomTabsCallbackDefault());
            if (x3.ICustomTabsCallbackStub()) {
                return new AndroidImageProxy(curve, x3, curve.onPostMessage().onMessageChannelReady());
            }
            applyQuirks l3 = l.ICustomTabsCallback(normalX.onActivityResized(x3)).onActivityResized(x3).onActivityResized(normalY).onActivityLayout(x3).onActivityResized(x3);
            return new AndroidImageProxy(curve, x3, l3, new applyQuirks[]{curve.ICustomTabsCallback(excludeProblematicOutputSizesByFormat.onActivityResized)});
        } else {
            applyQuirks aSq = a.onPostMessage();
            applyQuirks bx1 = b.ICustomTabsCallback(x1);
            applyQuirks bu2 = b.ICustomTabsCallback(u2);
            applyQuirks x3 = bx1.ICustomTabsCallback(bu2);
            if (x3.ICustomTabsCallbackStub()) {
                return new AndroidImageProxy(curve, x3, curve.onPostMessage().onMessageChannelReady());
            }
            applyQuirks z3 = b.ICustomTabsCallback(aSq);
            if (!z2IsOne) {
                z3 = z3.ICustomTabsCallback(z2);
            }
            // The y term uses the original l1 and z1, not s1, and the z entry gets z1 applied only
            // when z1 is not one-like.
            return new AndroidImageProxy(curve, x3, bu2.onActivityResized(aSq).ICustomTabsCallback(z3, l1.onActivityResized(z1)), new applyQuirks[]{z1IsOne ? z3 : z3.ICustomTabsCallback(z1)});
        }
    }

    @Override
    public boolean onTransact() {
        applyQuirks x = asBinder();
        // The == compares references from asBinder(), not equals(), so this returns true only when
        // x fails the stub test and the two asBinder() results are different objects.
        if (x.ICustomTabsCallbackStub() || asInterface().asBinder() == x.asBinder()) {
            return false;
        }
        return true;
    }

    @Override
    public applyQuirks ICustomTabsCallback_Parcel() {
        applyQuirks x = this.extraCallbackWithResult;
        applyQuirks l = this.extraCallback;
        // The stored second value l is returned as is when onUnminimized() or x passes the stub
        // test. Otherwise the result is l.onActivityResized(x).ICustomTabsCallback(x), then
        // onActivityLayout(z) unless z is one-like.
        if (onUnminimized() || x.ICustomTabsCallbackStub()) {
            return l;
        }
        applyQuirks y = l.onActivityResized(x).ICustomTabsCallback(x);
        applyQuirks z = this.onRelationshipValidationResult[0];
        return !z.ICustomTabsCallback() ? y.onActivityLayout(z) : y;
    }

    AndroidImageProxy(shouldSetAeModeAlwaysFlash curve, applyQuirks x, applyQuirks y, applyQuirks[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Passes no z array, leaving z setup to the superclass.
     */
    AndroidImageProxy(shouldSetAeModeAlwaysFlash curve, applyQuirks x, applyQuirks y) {
        super(curve, x, y);
    }
}
