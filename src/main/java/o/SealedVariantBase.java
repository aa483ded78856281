/*
 * An empty abstract base; only subclasses can call its protected constructor.
 */
package o;

/**
 * Base of core.SealedVariant, its only variant; it holds nothing of its own.
 */
public abstract class SealedVariantBase {
    protected SealedVariantBase() {
    }
}
