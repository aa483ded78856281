package o;

/**
 * The decor view that an action mode view is attached to.
 */
public interface SubDecor {
}
