/*
 * Implements arithmetic on a curve point stored as an x value, a second coordinate l in
 * extraCallback, and one z value in onRelationshipValidationResult[0]. onActivityLayout() doubles
 * the point, onActivityResized adds another point, extraCallback builds a point whose l is
 * combined with z, and ICustomTabsCallback_Parcel derives a y value from x and l. Each method
 * first handles the onUnminimized point and an x flagged by ICustomTabsCallbackStub. The methods
 * skip every multiplication by z when z tests as one. Results are new instances, except where a
 * special case returns this, other or a point supplied by the curve.
 */
package o;

public class clearOnImageAvailableListener extends createMonitorListener.onActivityLayout
{
  clearOnImageAvailableListener(shouldSetAeModeAlwaysFlash curve, applyQuirks x, applyQuirks y)
  {
    super(curve, x, y);
  }
  
  clearOnImageAvailableListener(shouldSetAeModeAlwaysFlash curve, applyQuirks x, applyQuirks y, applyQuirks[] zs)
  {
    super(curve, x, y, zs);
  }
  
  @Override
  public boolean onTransact()
  {
    // The result is false whenever x is flagged. Otherwise it is true when the asBinder flag of
    // the second coordinate, read through asInterface(), differs from that of x.
    applyQuirks x = asBinder();
    return (!x.ICustomTabsCallbackStub()) && (asInterface().asBinder() != x.asBinder());
  }
  
  @Override
  public applyQuirks ICustomTabsCallback_Parcel()
  {
    applyQuirks x = extraCallbackWithResult;
    applyQuirks other = extraCallback;
    // In these two cases the stored l is returned as it is, without the derivation below.
    if ((onUnminimized()) || (x.ICustomTabsCallbackStub())) {
      return other;
    }
    applyQuirks product = other.onActivityResized(x).ICustomTabsCallback(x);
    other = onRelationshipValidationResult[0];
    // When z is flagged as one the product is already final; otherwise onActivityLayout divides it
    // out with z.
    if (other.ICustomTabsCallback()) {
      x = product;
    } else {
      x = product.onActivityLayout(other);
    }
    return x;
  }
  
  @Override
  public createMonitorListener onActivityLayout()
  {
    // Doubling the onUnminimized point gives the same point back.
    if (onUnminimized()) {
      return this;
    }
    shouldSetAeModeAlwaysFlash curve = onNavigationEvent();
    applyQuirks x = extraCallbackWithResult;
    // A point whose x is flagged doubles to the curve's ICustomTabsCallback() point.
    if (x.ICustomTabsCallbackStub()) {
      return curve.ICustomTabsCallback();
    }
    applyQuirks l = extraCallback;
    applyQuirks z = onRelationshipValidationResult[0];
    // multiplications by z are skipped when this flag is set
    boolean zIsOne = z.ICustomTabsCallback();
    applyQuirks lz = zIsOne ? l : l.ICustomTabsCallback(z);
    applyQuirks zSquared = zIsOne ? z : z.onPostMessage();
    applyQuirks a = curve.ICustomTabsCallbackDefault();
    applyQuirks aZSquared = !zIsOne ? a.ICustomTabsCallback(zSquared) : a;
    // t combines l, lz and aZSquared; it feeds the new x, l and z.
    applyQuirks t = l.onPostMessage().onActivityResized(lz).onActivityResized(aZSquared);
    // A flagged t produces a result built with the constructor that takes no z array.
    if (t.ICustomTabsCallbackStub()) {
      return new clearOnImageAvailableListener(curve, t, curve.onPostMessage().onMessageChannelReady());
    }
    applyQuirks x3 = t.onPostMessage();
    applyQuirks z3 = zIsOne ? t : t.ICustomTabsCallback(zSquared);
    // l3 takes the original x (scaled by z unless z is one), applies the two-operand
    // ICustomTabsCallback with t and lz, and then combines the result with x3 and z3.
    applyQuirks l3 = (!zIsOne ? x.ICustomTabsCallback(z) : x).ICustomTabsCallback(t, lz).onActivityResized(x3).onActivityResized(z3);
    return new clearOnImageAvailableListener(curve, x3, l3, new applyQuirks[] { z3 });
  }
  
  @Override
  public createMonitorListener onActivityResized(createMonitorListener other)
  {
    // The onUnminimized point acts as identity in either position, so neither reaches the formulas
    // below.
    if (onUnminimized()) {
      return other;
    }
    if (other.onUnminimized()) {
      return this;
    }
    shouldSetAeModeAlwaysFlash curve = onNavigationEvent();
    applyQuirks x1 = extraCallbackWithResult;
    applyQuirks x2 = other.asBinder();
    // If both x values are flagged, the curve's ICustomTabsCallback() point is returned. If only
    // this x is flagged, the call is repeated with the operands swapped, so that the flagged point
    // becomes other.
    if (x1.ICustomTabsCallbackStub())
    {
      if (x2.ICustomTabsCallbackStub()) {
        return curve.ICustomTabsCallback();
      }
      return other.onActivityResized(this);
    }
    applyQuirks l1 = extraCallback;
    applyQuirks z1 = onRelationshipValidationResult[0];
    applyQuirks l2 = other.asInterface();
    applyQuirks z2 = other.extraCallback(0);
    boolean z1IsOne = z1.ICustomTabsCallback();
    applyQuirks u2;
    applyQuirks s2;
    // Each point's coordinates are scaled by the other point's z to bring both to a common base;
    // the scaling is skipped for a z that tests as one.
    if (!z1IsOne)
    {
      u2 = x2.ICustomTabsCallback(z1);
      s2 = l2.ICustomTabsCallback(z1);
    }
    else
    {
      u2 = x2;
      s2 = l2;
    }
    boolean z2IsOne = z2.ICustomTabsCallback();
    applyQuirks s1;
    if (!z2IsOne)
    {
      x1 = x1.ICustomTabsCallback(z2);
      s1 = l1.ICustomTabsCallback(z2);
    }
    else
    {
      s1 = l1;
    }
    applyQuirks a = s1.onActivityResized(s2);
    applyQuirks b = x1.onActivityResized(u2);
    // Flagged b with flagged a means the two points coincide, so doubling is used; flagged b alone
    // gives the curve's ICustomTabsCallback() point.
    if (b.ICustomTabsCallbackStub())
    {
      if (a.ICustomTabsCallbackStub()) {
        return onActivityLayout();
      }
      return curve.ICustomTabsCallback();
    }
    applyQuirks x3;
    applyQuirks l3;
    applyQuirks z3;
    // When other's x is flagged, this point is first normalised through onWarmupCompleted, and the
    // slope is formed from the normalised values; z3 then comes from the curve.
    if (x2.ICustomTabsCallbackStub())
    {
      createMonitorListener normalized = onWarmupCompleted();
      applyQuirks normalizedX = normalized.getInterfaceDescriptor();
      applyQuirks normalizedY = normalized.ICustomTabsCallback_Parcel();
      applyQuirks slope = normalizedY.onActivityResized(l2).onActivityLayout(normalizedX);
      x3 = slope.onPostMessage().onActivityResized(slope).onActivityResized(normalizedX).onActivityResized(curve.ICustomTabsCallbackDefault());
      if (x3.ICustomTabsCallbackStub()) {
        return new clearOnImageAvailableListener(curve, x3, curve.onPostMessage().onMessageChannelReady());
      }
      l3 = slope.ICustomTabsCallback(normalizedX.onActivityResized(x3)).onActivityResized(x3).onActivityResized(normalizedY).onActivityLayout(x3).onActivityResized(x3);
      z3 = curve.ICustomTabsCallback(excludeProblematicOutputSizesByFormat.onActivityResized);
    }
    else
    {
      applyQuirks bSquared = b.onPostMessage();
      applyQuirks au1 = a.ICustomTabsCallback(x1);
      applyQuirks au2 = a.ICustomTabsCallback(u2);
      x3 = au1.ICustomTabsCallback(au2);
      // A flagged x3 gives a result built with the constructor that takes no z array.
      if (x3.ICustomTabsCallbackStub()) {
        return new clearOnImageAvailableListener(curve, x3, curve.onPostMessage().onMessageChannelReady());
      }
      applyQuirks abz2 = a.ICustomTabsCallback(bSquared);
      if (!z2IsOne) {
        abz2 = abz2.ICustomTabsCallback(z2);
      }
      l3 = au2.onActivityResized(bSquared).ICustomTabsCallback(abz2, l1.onActivityResized(z1));
      z3 = !z1IsOne ? abz2.ICustomTabsCallback(z1) : abz2;
    }
    return new clearOnImageAvailableListener(curve, x3, l3, new applyQuirks[] { z3 });
  }
  
  @Override
  public createMonitorListener extraCallback()
  {
    applyQuirks x = extraCallbackWithResult;
    // Points that pass both special checks get a new instance with l combined with z and the same
    // z in a fresh array; any other point is returned unchanged.
    if ((!onUnminimized()) && (!x.ICustomTabsCallbackStub())) {
      applyQuirks z = onRelationshipValidationResult[0];
      return new clearOnImageAvailableListener(onActivityLayout, x, extraCallback.onActivityResized(z), new applyQuirks[] { z });
    }
    return this;
  }
}
