/*
 * Empty abstract generic base class with no members of its own.
 */
package app;

public abstract class ActiveHolder<T> {
}
