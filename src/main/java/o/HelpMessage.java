package o;

/**
 * The time limit that a ReadableSource's reads run under, as the source reports it.
 */
public interface HelpMessage {
}
