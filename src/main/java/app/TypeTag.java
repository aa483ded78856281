/*
 * Empty marker interface with no members. Implementing it adds no behaviour.
 */
package app;

public interface TypeTag {
}
