package o;

/**
 * What a config's createBinding returns.
 */
public interface ServiceBinder {
}
