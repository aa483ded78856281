package o;

/**
 * What a ParserFromStream reads out of a stream.
 */
public interface StreamParseResult {
}
