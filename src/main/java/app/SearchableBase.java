/*
 * Empty abstract base whose protected constructor limits creation to subclasses.
 */
package app;

public abstract class SearchableBase {
    protected SearchableBase() {
    }
}
