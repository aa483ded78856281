package o;

/**
 * A child entry of a list group that OnChildClickListener reports clicks on.
 */
public interface ChildItem<T> {
}
