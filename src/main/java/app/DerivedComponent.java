/*
 * Declares a final subclass of BaseComponent that adds no members.
 */
package app;

public final class DerivedComponent extends BaseComponent {
}
