package o;

/**
 * Receives the items of type T that an ItemPublisher pushes.
 */
public interface ItemSubscriber<T> {
}
