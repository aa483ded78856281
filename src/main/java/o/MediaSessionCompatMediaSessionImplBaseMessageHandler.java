package o;

/**
 * A message handler that converter commands handle and register.
 */
public interface MediaSessionCompatMediaSessionImplBaseMessageHandler {
}
