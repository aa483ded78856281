/*
 * A point whose x (extraCallbackWithResult), y (extraCallback) and single z
 * (onRelationshipValidationResult[0]) come from the base class, with arithmetic done by
 * applyQuirks methods and constants taken from the curve object. onActivityLayout combines the
 * point with itself, and onActivityResized combines it with another point. extraCallback rewrites
 * y using z, and ICustomTabsCallback_Parcel derives a coordinate from y, x and z. Every operation
 * returns a new object or an existing point rather than changing fields.
 */
package o;

public class SupportedRepeatingSurfaceSize extends createMonitorListener.onActivityLayout {
    /**
     * Keeps x and z and replaces y with y.onActivityResized(z). This is returned unchanged when
     * the point is onUnminimized or x passes ICustomTabsCallbackStub; the new array still holds
     * this point's z object.
     */
    @Override // o.createMonitorListener
    public createMonitorListener extraCallback() {
        if (!onUnminimized()) {
            applyQuirks x = this.extraCallbackWithResult;
            if (!x.ICustomTabsCallbackStub()) {
                applyQuirks y = this.extraCallback;
                applyQuirks[] zs = new applyQuirks[1];
                applyQuirks z = zs[0] = onRelationshipValidationResult[0];
                shouldSetAeModeAlwaysFlash curve = onActivityLayout;
                applyQuirks newY = y.onActivityResized(z);
                return new SupportedRepeatingSurfaceSize(curve, x, newY, zs);
            }
        }
        return this;
    }

    SupportedRepeatingSurfaceSize(shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash, applyQuirks ul, applyQuirks applyquirks, applyQuirks[] applyquirksArr) {
        super(shouldsetaemodealwaysflash, ul, applyquirks, applyquirksArr);
    }

    SupportedRepeatingSurfaceSize(shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash, applyQuirks ul, applyQuirks applyquirks) {
        super(shouldsetaemodealwaysflash, ul, applyquirks);
    }

    /**
     * An onUnminimized point returns itself, and an x that passes ICustomTabsCallbackStub gives
     * curve.ICustomTabsCallback().
     */
    @Override // o.createMonitorListener
    public createMonitorListener onActivityLayout() {
        if (onUnminimized()) {
            return this;
        }
        shouldSetAeModeAlwaysFlash curve = onNavigationEvent();
        applyQuirks x = this.extraCallbackWithResult;
        if (x.ICustomTabsCallbackStub()) {
            return curve.ICustomTabsCallback();
        }
        applyQuirks y = this.extraCallback;
        applyQuirks z = onRelationshipValidationResult[0];
        // When z.ICustomTabsCallback() holds, the products with z and the square of z are skipped,
        // and the operands are used as they stand.
        boolean zIsOne = z.ICustomTabsCallback();
        applyQuirks yz = zIsOne ? y : y.ICustomTabsCallback(z);
        applyQuirks zSquared = zIsOne ? z : z.onPostMessage();
        applyQuirks t = y.onPostMessage().onActivityResized(yz).onActivityResized(zSquared);
        // If t passes ICustomTabsCallbackStub, the result takes t as x and
        // curve.onPostMessage().onMessageChannelReady() as y, through the three-argument
        // constructor.
        if (t.ICustomTabsCallbackStub()) {
            return new SupportedRepeatingSurfaceSize(curve, t, curve.onPostMessage().onMessageChannelReady());
        }
        applyQuirks newX = t.onPostMessage();
        applyQuirks newZ = zIsOne ? t : t.ICustomTabsCallback(zSquared);
        // newY is the optionally scaled x joined with t and yz by the two-argument
        // ICustomTabsCallback, then combined with newX and newZ.
        applyQuirks newY = (!zIsOne ? x.ICustomTabsCallback(z) : x).ICustomTabsCallback(t, yz).onActivityResized(newX).onActivityResized(newZ);
        applyQuirks[] zs = {newZ};
        return new SupportedRepeatingSurfaceSize(curve, newX, newY, zs);
    }

    /**
     * An onUnminimized operand makes the result the other operand, unchanged.
     */
    @Override // o.createMonitorListener
    public createMonitorListener onActivityResized(createMonitorListener other) {
        if (onUnminimized()) {
            return other;
        }
        if (other.onUnminimized()) {
            return this;
        }
        shouldSetAeModeAlwaysFlash curve = onNavigationEvent();
        applyQuirks x1 = this.extraCallbackWithResult;
        applyQuirks x2 = other.asBinder();
        // When both x values pass the test, the result is curve.ICustomTabsCallback(). Otherwise
        // the call is reversed, so the flagged point becomes the second operand and reaches the x2
        // branch below.
        if (x1.ICustomTabsCallbackStub()) {
            if (x2.ICustomTabsCallbackStub()) {
                return curve.ICustomTabsCallback();
            }
            return other.onActivityResized(this);
        }
        applyQuirks y1 = this.extraCallback;
        applyQuirks z1 = onRelationshipValidationResult[0];
        applyQuirks y2 = other.asInterface();
        applyQuirks z2 = other.extraCallback(0);
        boolean z1IsOne = z1.ICustomTabsCallback();
        applyQuirks u2;
        applyQuirks s2;
        // Each point's coordinates are scaled by the other point's z: u2 and s2 carry z1, and the
        // rebound x1 and s1 carry z2. A z for which ICustomTabsCallback() holds skips its product.
        if (!z1IsOne) {
            u2 = x2.ICustomTabsCallback(z1);
            s2 = y2.ICustomTabsCallback(z1);
        } else {
            u2 = x2;
            s2 = y2;
        }
        boolean z2IsOne = z2.ICustomTabsCallback();
        applyQuirks s1;
        if (!z2IsOne) {
            x1 = x1.ICustomTabsCallback(z2);
            s1 = y1.ICustomTabsCallback(z2);
        } else {
            s1 = y1;
        }
        applyQuirks b = s1.onActivityResized(s2);
        applyQuirks a = x1.onActivityResized(u2);
        // If both a and b pass the test, the work is handed to onActivityLayout() on this point.
        // If only a passes, the result is curve.ICustomTabsCallback().
        if (a.ICustomTabsCallbackStub()) {
            if (b.ICustomTabsCallbackStub()) {
                return onActivityLayout();
            }
            return curve.ICustomTabsCallback();
        }
        applyQuirks x3;
        applyQuirks y3;
        applyQuirks z3;
        if (x2.ICustomTabsCallbackStub()) {
            // The other point has x == 0, so the sum is built from this point's normalized form
            createMonitorListener normalized = onWarmupCompleted();
            applyQuirks x = normalized.getInterfaceDescriptor();
            applyQuirks y = normalized.ICustomTabsCallback_Parcel();
            applyQuirks l = y.onActivityResized(y2).onActivityLayout(x);
            x3 = l.onPostMessage().onActivityResized(l).onActivityResized(x).onMinimized();
            if (x3.ICustomTabsCallbackStub()) {
                return new SupportedRepeatingSurfaceSize(curve, x3, curve.onPostMessage().onMessageChannelReady());
            }
            y3 = l.ICustomTabsCallback(x.onActivityResized(x3)).onActivityResized(x3).onActivityResized(y).onActivityLayout(x3).onActivityResized(x3);
            z3 = curve.ICustomTabsCallback(excludeProblematicOutputSizesByFormat.onActivityResized);
        } else {
            applyQuirks aSquared = a.onPostMessage();
            applyQuirks au1 = b.ICustomTabsCallback(x1);
            applyQuirks au2 = b.ICustomTabsCallback(u2);
            x3 = au1.ICustomTabsCallback(au2);
            // As in the other branch, an x3 that passes the test returns a point built from x3 and
            // curve.onPostMessage().onMessageChannelReady().
            if (x3.ICustomTabsCallbackStub()) {
                return new SupportedRepeatingSurfaceSize(curve, x3, curve.onPostMessage().onMessageChannelReady());
            }
            applyQuirks abz2 = b.ICustomTabsCallback(aSquared);
            if (!z2IsOne) {
                abz2 = abz2.ICustomTabsCallback(z2);
            }
            y3 = au2.onActivityResized(aSquared).ICustomTabsCallback(abz2, y1.onActivityResized(z1));
            // z3 is abz2, scaled by z1 only when z1IsOne is false, just as z2 was applied
            // optionally above.
            z3 = !z1IsOne ? abz2.ICustomTabsCallback(z1) : abz2;
        }
        applyQuirks[] zs = {z3};
        return new SupportedRepeatingSurfaceSize(curve, x3, y3, zs);
    }

    /**
     * The != compares object references. The result is true when x fails ICustomTabsCallbackStub
     * and asInterface().asBinder() is a different object from x.asBinder().
     */
    @Override // o.createMonitorListener
    public boolean onTransact() {
        applyQuirks asBinder = asBinder();
        return !asBinder.ICustomTabsCallbackStub() && asInterface().asBinder() != asBinder.asBinder();
    }

    /**
     * Unless the point is onUnminimized or its x is flagged, this forms
     * y.onActivityResized(x).ICustomTabsCallback(x) and applies onActivityLayout(z) when
     * z.ICustomTabsCallback() fails. In the other cases the stored y is returned as it is.
     */
    @Override // o.createMonitorListener
    public applyQuirks ICustomTabsCallback_Parcel() {
        applyQuirks x = this.extraCallbackWithResult;
        applyQuirks l = this.extraCallback;
        if (!onUnminimized() && !x.ICustomTabsCallbackStub()) {
            applyQuirks y = l.onActivityResized(x).ICustomTabsCallback(x);
            applyQuirks z = onRelationshipValidationResult[0];
            return !z.ICustomTabsCallback() ? y.onActivityLayout(z) : y;
        }
        return l;
    }
}
