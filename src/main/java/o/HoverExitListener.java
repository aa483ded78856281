package o;

/**
 * The listener that a ResourceHolder keeps for its resource.
 */
public interface HoverExitListener {
}
