/*
 * Converts to Number or a given Number subclass and records whether the target is BigInteger.
 * INSTANCE targets Number itself, so its bigInteger flag is false.
 */
package o;

import java.math.BigInteger;

public class GenericNumberConverter extends ConverterBase<Number> {
    public static final GenericNumberConverter INSTANCE = new GenericNumberConverter(Number.class);
    protected final boolean bigInteger;

    @Deprecated
    public GenericNumberConverter() {
        super(Number.class);
        this.bigInteger = false;
    }

    public GenericNumberConverter(Class<? extends Number> cls) {
        super(cls, false);
        // Uses reference equality on the Class, so only BigInteger.class itself sets the flag.
        this.bigInteger = cls == BigInteger.class;
    }
}
