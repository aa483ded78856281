/*
 * Source contract: a publisher delivers items of type T to the subscriber passed to subscribe.
 */
package o;

@FunctionalInterface
public interface ItemPublisher<T> {

    void subscribe(ItemSubscriber<? super T> subscriber);
}
