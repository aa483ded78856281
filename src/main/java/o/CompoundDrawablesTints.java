/*
 * Final subclass that adds nothing to CompoundDrawablesTintsBase.
 */
package o;

public final class CompoundDrawablesTints extends CompoundDrawablesTintsBase {
}
