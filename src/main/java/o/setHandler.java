package o;

/**
 * A mapping from A to B; MediaControllerCompatMediaControllerImplApi21 is the identity one.
 */
public interface setHandler<A, B> {
}
