/*
 * Holds object identifier constants as interface fields, which are implicitly public, static and
 * final and are set in textual order when the interface is initialized. Some come from a full
 * dotted string; the rest are branches of q_ or f_ made with ICustomTabsCallback. Each constant
 * either keeps the object just built or takes the one extraCallback returns.
 */
package o;

public interface X509ObjectIdentifiers {
    /**
     * Most constants pass through extraCallback(). q_, l_, f_ and the q_ children r_ to p_ do not.
     */
    public static final PooledObjectIdentifier b_ = new PooledObjectIdentifier("2.5.4.3").extraCallback();
    public static final PooledObjectIdentifier c_ = new PooledObjectIdentifier("2.5.4.6").extraCallback();
    public static final PooledObjectIdentifier t_ = new PooledObjectIdentifier("2.5.4.7").extraCallback();
    public static final PooledObjectIdentifier z_ = new PooledObjectIdentifier("2.5.4.8").extraCallback();
    public static final PooledObjectIdentifier v_ = new PooledObjectIdentifier("2.5.4.10").extraCallback();
    public static final PooledObjectIdentifier w_ = new PooledObjectIdentifier("2.5.4.11").extraCallback();
    public static final PooledObjectIdentifier k_ = new PooledObjectIdentifier("2.5.4.20").extraCallback();
    public static final PooledObjectIdentifier i_ = new PooledObjectIdentifier("2.5.4.41").extraCallback();
    public static final PooledObjectIdentifier j_ = new PooledObjectIdentifier("2.5.4.97").extraCallback();
    public static final PooledObjectIdentifier e_ = new PooledObjectIdentifier("1.3.14.3.2.26").extraCallback();
    public static final PooledObjectIdentifier x_ = new PooledObjectIdentifier("1.3.36.3.2.1").extraCallback();
    public static final PooledObjectIdentifier y_ = new PooledObjectIdentifier("1.3.36.3.3.1.2").extraCallback();
    public static final PooledObjectIdentifier m_ = new PooledObjectIdentifier("2.5.8.1.1").extraCallback();
    public static final PooledObjectIdentifier q_ = new PooledObjectIdentifier("1.3.6.1.5.5.7");
    /**
     * These are children of q_ formed from a dotted suffix, so q_ must stay declared above them.
     */
    public static final PooledObjectIdentifier r_ = q_.ICustomTabsCallback("6.30");
    public static final PooledObjectIdentifier s_ = q_.ICustomTabsCallback("6.31");
    public static final PooledObjectIdentifier n_ = q_.ICustomTabsCallback("6.32");
    public static final PooledObjectIdentifier o_ = q_.ICustomTabsCallback("6.33");
    public static final PooledObjectIdentifier p_ = q_.ICustomTabsCallback("1");
    public static final PooledObjectIdentifier l_ = new PooledObjectIdentifier("2.5.29");
    /**
     * f_ derives from q_, and g_ and h_ derive from f_, so this declaration order must hold.
     */
    public static final PooledObjectIdentifier f_ = q_.ICustomTabsCallback("48");
    /**
     * g_ is 1.3.6.1.5.5.7.48.2 and h_ is 1.3.6.1.5.5.7.48.1; unlike f_, both then pass through
     * extraCallback.
     */
    public static final PooledObjectIdentifier g_ = f_.ICustomTabsCallback("2").extraCallback();
    public static final PooledObjectIdentifier h_ = f_.ICustomTabsCallback("1").extraCallback();
    /**
     * u_ and d_ are the same objects as h_ and g_, so identity checks match either name.
     */
    public static final PooledObjectIdentifier u_ = h_;
    public static final PooledObjectIdentifier d_ = g_;
}
