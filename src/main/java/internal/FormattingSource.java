package internal;

/**
 * Where DsFormattingService takes its formatting definitions from.
 */
public interface FormattingSource {
}
