/*
 * StateSource of S that adds listener subscriptions and a copy method.
 */
package o;

public interface Pipeline<S> extends StateSource<S> {

    Subscription subscribe(Subscription.Listener handler);

    Pipeline<S> copy();
}
