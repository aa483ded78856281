/*
 * Subclasses read and change the feature bits directly through the protected int; the no-argument
 * constructor leaves it at 0, every flag clear.
 */
package o;

/**
 * Base of the JSON parsers (ParserMinimalBase): the feature flags a parser is
 * built with, where in its input it stands, and the kinds of number it reads.
 */
public abstract class JsonParserBase {
    protected int features;

    protected JsonParserBase() {
    }

    protected JsonParserBase(int features) {
        this.features = features;
    }

    /** Where the parser stands in its input. */
    public abstract JsonLocation onActivityLayout();

    /** The kinds of number that a parser reads. */
    public enum extraCallbackWithResult {
        INT, LONG, FLOAT, DOUBLE
    }
}
