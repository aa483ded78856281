/*
 * Abstract parser base that only forwards construction to JsonParserBase and adds a token field
 * that subclasses fill in.
 */
package o;

public abstract class ParserMinimalBase extends JsonParserBase
{
    /**
     * Neither constructor assigns this, so it starts as null.
     */
    protected JsonToken extraCallback;
    
    protected ParserMinimalBase() {
    }
    
    /**
     * Passes n to the superclass unchanged.
     */
    protected ParserMinimalBase(final int n) {
        super(n);
    }
}
