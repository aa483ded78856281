/*
 * Visitor pattern contract: an element accepts the visitor passed in.
 */
package o;

public interface Visitable {
    void accept(Visitor visitor);
}
