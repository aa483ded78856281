/*
 * Empty generic marker interface with two type parameters and no members.
 */
package o;

public interface ChildMeasurement<T, D> {

}
