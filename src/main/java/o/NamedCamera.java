package o;

import java.math.BigInteger;

public class NamedCamera extends BaseParameterSpec {
    private String name;

    public String getName() {
        return this.name;
    }

    public NamedCamera(String name, Curve createResponse, CurvePoint info, BigInteger n, BigInteger h, byte[] seed) {
        super(createResponse, info, n, h, seed);
        this.name = name;
    }
}
