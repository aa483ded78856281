/*
 * Same structure as AndroidImageProxy, with the same early returns, the same skipping of
 * ICustomTabsCallback(z) calls when a z value answers ICustomTabsCallback(), and the same
 * three-way branching in onActivityResized. It never calls curve.ICustomTabsCallbackDefault().
 * Instead, t in onActivityLayout omits that term, and the matching value in onActivityResized ends
 * with onMinimized(). Results for stub-passing intermediates use curve.onPostMessage() without
 * onMessageChannelReady().
 */
package o;

public class AndroidImageReaderProxy extends createMonitorListener.onActivityLayout {
    @Override
    public createMonitorListener extraCallback() {
        if (!onUnminimized()) {
            applyQuirks x = this.extraCallbackWithResult;
            if (!x.ICustomTabsCallbackStub()) {
                applyQuirks y = this.extraCallback;
                // Fresh one-element array so the copy does not share this z array object; the
                // zs[0] element itself is shared.
                applyQuirks[] newZs = new applyQuirks[1];
                shouldSetAeModeAlwaysFlash curve = this.onActivityLayout;
                applyQuirks[] zs = this.onRelationshipValidationResult;
                newZs[0] = zs[0];
                return new AndroidImageReaderProxy(curve, x, y.onActivityResized(zs[0]), newZs);
            }
        }
        return this;
    }

    @Override
    public createMonitorListener onActivityLayout() {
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
        boolean z1IsOne = z1.ICustomTabsCallback();
        applyQuirks l1z1 = z1IsOne ? l1 : l1.ICustomTabsCallback(z1);
        applyQuirks z1Sq = z1IsOne ? z1 : z1.onPostMessage();
        // Combines l1.onPostMessage(), l1z1 and z1Sq with no curve-derived term; when z1 is
        // one-like, z1Sq is z1 itself.
        applyQuirks t = l1.onPostMessage().onActivityResized(l1z1).onActivityResized(z1Sq);
        if (t.ICustomTabsCallbackStub()) {
            // A t passing ICustomTabsCallbackStub() gives a three-argument instance whose y is
            // plain curve.onPostMessage().
            return new AndroidImageReaderProxy(curve, t, curve.onPostMessage());
        }
        applyQuirks x3 = t.onPostMessage();
        applyQuirks z3 = z1IsOne ? t : t.ICustomTabsCallback(z1Sq);
        // t1 uses the original x1 and l1; the y passed below is t1, t and z1Sq chained, then
        // ICustomTabsCallback(t1) and x3 added.
        applyQuirks t1 = l1.onActivityResized(x1).onPostMessage();
        return new AndroidImageReaderProxy(curve, x3, t1.onActivityResized(t).onActivityResized(z1Sq).ICustomTabsCallback(t1).onActivityResized(x3), new applyQuirks[]{z3});
    }

    @Override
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
        if (x1.ICustomTabsCallbackStub()) {
            // Swapping operands cannot recurse back here, since the swapped receiver's x is x2,
            // which fails the stub test.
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
        if (a.ICustomTabsCallbackStub()) {
            // If a passes the stub test, the result is onActivityLayout() when b also does, else
            // curve.ICustomTabsCallback().
            return b.ICustomTabsCallbackStub() ? onActivityLayout() : curve.ICustomTabsCallback();
        } else if (x2.ICustomTabsCallbackStub()) {
            createMonitorListener normalized = onWarmupCompleted();
            applyQuirks normalX = normalized.getInterfaceDescriptor();
            applyQuirks normalY = normalized.ICustomTabsCallback_Parcel();
            applyQuirks l = normalY.onActivityResized(l2).onActivityLayout(normalX);
            // Here onMinimized() ends the chain, unlike AndroidImageProxy, which adds
            // curve.ICustomTabsCallbackDefault().
            applyQuirks x3 = l.onPostMessage().onActivityResized(l).onActivityResized(normalX).onMinimized();
            if (x3.ICustomTabsCallbackStub()) {
                return new AndroidImageReaderProxy(curve, x3, curve.onPostMessage());
            }
            applyQuirks l3 = l.ICustomTabsCallback(normalX.onActivityResized(x3)).onActivityResized(x3).onActivityResized(normalY).onActivityLayout(x3).onActivityResized(x3);
            // The z entry is built from the curve rather than from the operands' z values.
            return new AndroidImageReaderProxy(curve, x3, l3, new applyQuirks[]{curve.ICustomTabsCallback(excludeProblematicOutputSizesByFormat.onActivityResized)});
        } else {
            applyQuirks aSq = a.onPostMessage();
            applyQuirks bx1 = b.ICustomTabsCallback(x1);
            applyQuirks bu2 = b.ICustomTabsCallback(u2);
            applyQuirks x3 = bx1.ICustomTabsCallback(bu2);
            if (x3.ICustomTabsCallbackStub()) {
                return new AndroidImageReaderProxy(curve, x3, curve.onPostMessage());
            }
            applyQuirks z3 = b.ICustomTabsCallback(aSq);
            if (!z2IsOne) {
                z3 = z3.ICustomTabsCallback(z2);
            }
            // The y term uses the original l1 and z1; z3 gets z2 and then z1 applied only where
            // each is not one-like.
            return new AndroidImageReaderProxy(curve, x3, bu2.onActivityResized(aSq).ICustomTabsCallback(z3, l1.onActivityResized(z1)), new applyQuirks[]{z1IsOne ? z3 : z3.ICustomTabsCallback(z1)});
        }
    }

    @Override
    public boolean onTransact() {
        applyQuirks x = asBinder();
        // Reference equality (==) on the two asBinder() results; an x passing the stub test also
        // gives false.
        if (x.ICustomTabsCallbackStub() || asInterface().asBinder() == x.asBinder()) {
            return false;
        }
        return true;
    }

    @Override
    public applyQuirks ICustomTabsCallback_Parcel() {
        applyQuirks x = this.extraCallbackWithResult;
        applyQuirks l = this.extraCallback;
        // Short-circuit order means ICustomTabsCallbackStub() on x is evaluated only when
        // onUnminimized() is false.
        if (onUnminimized() || x.ICustomTabsCallbackStub()) {
            return l;
        }
        applyQuirks y = l.onActivityResized(x).ICustomTabsCallback(x);
        applyQuirks z = this.onRelationshipValidationResult[0];
        return !z.ICustomTabsCallback() ? y.onActivityLayout(z) : y;
    }

    AndroidImageReaderProxy(shouldSetAeModeAlwaysFlash curve, applyQuirks x, applyQuirks y, applyQuirks[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Three-argument form used for results that carry no explicit z array.
     */
    AndroidImageReaderProxy(shouldSetAeModeAlwaysFlash curve, applyQuirks x, applyQuirks y) {
        super(curve, x, y);
    }
}
