package o;

/**
 * The kind of text that a TextFormatter formats.
 */
public interface TextType {
}
