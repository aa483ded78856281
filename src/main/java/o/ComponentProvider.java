package o;

/**
 * A Hilt entry point (activity or fragment) that holds its component: see ComponentHolder.
 */
public interface ComponentProvider extends ComponentHolder<Object> {
}
