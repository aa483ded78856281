/*
 * Combines values stored as an x, l and z triple of applyQuirks elements: x is
 * extraCallbackWithResult, l is extraCallback and z is onRelationshipValidationResult[0]. Each
 * operation builds a new MergedExpression with the same owner. Every method returns early when
 * onUnminimized() is true or when x is flagged by ICustomTabsCallbackStub(). Z scaling is skipped
 * when z.ICustomTabsCallback() reports true. onActivityResized(other) falls back to
 * onActivityLayout() when both of its sums are flagged.
 */
package o;

public class MergedExpression extends createMonitorListener.onActivityLayout {
    /**
     * Returns this when x is flagged. Otherwise it keeps x and z and replaces l with
     * l.onActivityResized(z).
     */
    @Override
    public createMonitorListener extraCallback() {
        if (onUnminimized() || this.extraCallbackWithResult.ICustomTabsCallbackStub()) {
            return this;
        }
        shouldSetAeModeAlwaysFlash owner = this.onActivityLayout;
        return new MergedExpression(owner, this.extraCallbackWithResult, this.extraCallback.onActivityResized(this.onRelationshipValidationResult[0]), this.onRelationshipValidationResult[0]);
    }

    /**
     * If x is flagged, the result is owner.ICustomTabsCallback(). Otherwise t is built from l and
     * z. A flagged t gives a two-part result with owner.onPostMessage(). If t is not flagged, the
     * new x is tSquared and the new z is newZ. The new l chains sumSquared, t, zSquared, zFourth,
     * tSquared and newZ.
     */
    @Override
    public createMonitorListener onActivityLayout() {
        if (onUnminimized()) {
            return this;
        }
        shouldSetAeModeAlwaysFlash owner = onNavigationEvent();
        if (this.extraCallbackWithResult.ICustomTabsCallbackStub()) {
            return owner.ICustomTabsCallback();
        }
        applyQuirks l = this.extraCallback;
        applyQuirks z = this.onRelationshipValidationResult[0];
        // When z tests as one, zSquared and zFourth are z itself, t takes the shorter l-only form,
        // and newZ is just t.
        boolean zIsOne = z.ICustomTabsCallback();
        applyQuirks zSquared = zIsOne ? z : z.onPostMessage();
        applyQuirks t = zIsOne ? l.onPostMessage().onActivityResized(l) : l.onActivityResized(z).ICustomTabsCallback(l);
        if (t.ICustomTabsCallbackStub()) {
            return new MergedExpression(owner, t, owner.onPostMessage());
        }
        applyQuirks tSquared = t.onPostMessage();
        applyQuirks newZ = zIsOne ? t : t.ICustomTabsCallback(zSquared);
        applyQuirks sumSquared = l.onActivityResized(this.extraCallbackWithResult).onPostMessage();
        applyQuirks zFourth = zIsOne ? z : zSquared.onPostMessage();
        return new MergedExpression(owner, tSquared, sumSquared.onActivityResized(t).onActivityResized(zSquared).ICustomTabsCallback(sumSquared).onActivityResized(zFourth).onActivityResized(tSquared).onActivityResized(newZ), newZ);
    }

    /**
     * If either operand reports onUnminimized(), the result is the other operand.
     */
    @Override // o.createMonitorListener
    public createMonitorListener onActivityResized(createMonitorListener other) {
        if (onUnminimized()) {
            return other;
        }
        if (other.onUnminimized()) {
            return this;
        }
        shouldSetAeModeAlwaysFlash owner = onNavigationEvent();
        applyQuirks x1 = this.extraCallbackWithResult;
        applyQuirks x2 = other.asBinder();
        // When this x is flagged, the result is owner.ICustomTabsCallback() if the other x is also
        // flagged. Otherwise the call is repeated with the operands swapped.
        if (x1.ICustomTabsCallbackStub()) {
            return x2.ICustomTabsCallbackStub() ? owner.ICustomTabsCallback() : other.onActivityResized(this);
        }
        applyQuirks l1 = this.extraCallback;
        applyQuirks z1 = this.onRelationshipValidationResult[0];
        applyQuirks l2 = other.asInterface();
        applyQuirks z2 = other.extraCallback(0);
        boolean z1IsOne = z1.ICustomTabsCallback();
        // Cross-scales the terms: the other operand's x and l are scaled by this z, and this x and
        // l by the other z. Each step is skipped when that z tests as one, so the sums below
        // combine terms on the same footing.
        applyQuirks x2Scaled = z1IsOne ? x2 : x2.ICustomTabsCallback(z1);
        applyQuirks l2Scaled = z1IsOne ? l2 : l2.ICustomTabsCallback(z1);
        boolean z2IsOne = z2.ICustomTabsCallback();
        applyQuirks l1Scaled = l1;
        if (!z2IsOne) {
            x1 = x1.ICustomTabsCallback(z2);
            l1Scaled = l1.ICustomTabsCallback(z2);
        }
        applyQuirks lSum = l1Scaled.onActivityResized(l2Scaled);
        applyQuirks xSum = x1.onActivityResized(x2Scaled);
        // If both sums are flagged, the call falls back to onActivityLayout() on this. If only
        // xSum is flagged, the result is owner.ICustomTabsCallback().
        if (xSum.ICustomTabsCallbackStub()) {
            if (lSum.ICustomTabsCallbackStub()) {
                return onActivityLayout();
            }
            return owner.ICustomTabsCallback();
        }
        applyQuirks x3;
        applyQuirks l3;
        applyQuirks z3;
        // When the other x is flagged, this operand is first normalized through onWarmupCompleted.
        // Its x and l are then read back through getInterfaceDescriptor and
        // ICustomTabsCallback_Parcel. The new z is fixed from
        // excludeProblematicOutputSizesByFormat.onActivityResized.
        if (x2.ICustomTabsCallbackStub()) {
            createMonitorListener normalized = onWarmupCompleted();
            applyQuirks nx = normalized.getInterfaceDescriptor();
            applyQuirks ny = normalized.ICustomTabsCallback_Parcel();
            applyQuirks slope = ny.onActivityResized(l2).onActivityLayout(nx);
            x3 = slope.onPostMessage().onActivityResized(slope).onActivityResized(nx);
            if (x3.ICustomTabsCallbackStub()) {
                return new MergedExpression(owner, x3, owner.onPostMessage());
            }
            l3 = slope.ICustomTabsCallback(nx.onActivityResized(x3)).onActivityResized(x3).onActivityResized(ny).onActivityLayout(x3).onActivityResized(x3);
            z3 = owner.ICustomTabsCallback(excludeProblematicOutputSizesByFormat.onActivityResized);
        } else {
            applyQuirks xSumSquared = xSum.onPostMessage();
            applyQuirks product1 = lSum.ICustomTabsCallback(x1);
            applyQuirks product2 = lSum.ICustomTabsCallback(x2Scaled);
            x3 = product1.ICustomTabsCallback(product2);
            // As in the flagged branch above, a flagged new x gives a two-part result whose second
            // element is owner.onPostMessage().
            if (x3.ICustomTabsCallbackStub()) {
                return new MergedExpression(owner, x3, owner.onPostMessage());
            }
            applyQuirks scaledZ = lSum.ICustomTabsCallback(xSumSquared);
            if (!z2IsOne) {
                scaledZ = scaledZ.ICustomTabsCallback(z2);
            }
            // Uses the two-argument ICustomTabsCallback overload, pairing scaledZ with
            // l1.onActivityResized(z1) against the product2 term.
            l3 = product2.onActivityResized(xSumSquared).ICustomTabsCallback(scaledZ, l1.onActivityResized(z1));
            z3 = z1IsOne ? scaledZ : scaledZ.ICustomTabsCallback(z1);
        }
        return new MergedExpression(owner, x3, l3, z3);
    }

    /**
     * Returns false for a flagged x. Otherwise it compares l.asBinder() with x.asBinder() by
     * reference and returns true when they differ.
     */
    @Override
    public boolean onTransact() {
        applyQuirks x = asBinder();
        if (x.ICustomTabsCallbackStub()) {
            return false;
        }
        return asInterface().asBinder() != x.asBinder();
    }

    /**
     * Returns l directly when onUnminimized() is true or x is flagged. Otherwise the result is
     * l.onActivityResized(x).ICustomTabsCallback(x), passed through onActivityLayout(z) unless z
     * tests as one.
     */
    @Override // o.createMonitorListener
    public applyQuirks ICustomTabsCallback_Parcel() {
        applyQuirks x = this.extraCallbackWithResult;
        applyQuirks l = this.extraCallback;
        if (onUnminimized() || x.ICustomTabsCallbackStub()) {
            return l;
        }
        applyQuirks product = l.onActivityResized(x).ICustomTabsCallback(x);
        applyQuirks z = this.onRelationshipValidationResult[0];
        return z.ICustomTabsCallback() ? product : product.onActivityLayout(z);
    }

    /**
     * The varargs rest holds the z element, read elsewhere as onRelationshipValidationResult[0].
     * The two-argument form below leaves z to the superclass.
     */
    MergedExpression(shouldSetAeModeAlwaysFlash owner, applyQuirks first, applyQuirks second, applyQuirks... rest) {
        super(owner, first, second, rest);
    }

    MergedExpression(shouldSetAeModeAlwaysFlash owner, applyQuirks first, applyQuirks second) {
        super(owner, first, second);
    }
}
