/*
 * Final subclass whose private constructor prevents instances being created from outside.
 */
package core;

import o.SealedVariantBase;

public final class SealedVariant extends SealedVariantBase {
    private SealedVariant() {
        super();
    }
}
