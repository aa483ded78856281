/*
 * Declares a generic interface with Model and Data type parameters and no methods.
 */
package o;

public interface ModelLoader<Model, Data>
{
}
