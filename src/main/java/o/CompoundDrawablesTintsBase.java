package o;

/**
 * Base of the compound drawables' tint settings.
 */
public abstract class CompoundDrawablesTintsBase {
}
