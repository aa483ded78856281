package core;

import o.isMeasureWithLargestChildEnabled;

public final class SealedVariant extends isMeasureWithLargestChildEnabled {
    private SealedVariant() {
        super();
    }
}
