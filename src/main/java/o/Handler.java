/*
 * Empty generic interface with two type parameters and no methods.
 */
package o;

public interface Handler<Z, R> {
}
