/*
 * A final subclass of BaseTransition that declares no members of its own.
 */
package o;

public final class DefaultEnterTransition extends BaseTransition {
}
