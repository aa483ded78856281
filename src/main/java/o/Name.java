/*
 * Subclasses set text and hash directly; toString returns the text, and hashCode is final, so no
 * subclass can replace the stored hash.
 */
package o;

/**
 * Equality is identity only. hashCode returns the stored hash, not one derived from text.
 */
public abstract class Name
{
    protected int hash;
    protected String text;
    
    @Override
    public String toString() {
        return this.text;
    }
    
    @Override
    public final int hashCode() {
        return this.hash;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o == this;
    }
}
