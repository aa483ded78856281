package o;

/**
 * A source of properties; PropertyMap is one.
 */
public interface PropertySource {
}
