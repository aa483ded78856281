package o;

/**
 * Binds a presenter to its view; PresenterBinding names the adapter class to use.
 */
public interface BindingAdapter<T> {
}
