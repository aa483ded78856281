/*
 * Holds an elliptic-curve domain: curve, generator, order, optional cofactor, optional seed, and a
 * Reduction derived from the curve's field. It can be built from those parts, in which case the
 * Reduction is worked out from the field type. It can also be parsed from a provider laid out as
 * version, reduction, curve params, generator, order and optional cofactor. toResult writes
 * entries back in that same order, so parsing and output must stay in step.
 */
package o;

import java.math.BigInteger;

public class CurveParameterSet extends CipherBase implements CipherSpec {
    /**
     * Written first by toResult and expected as 1 by the parsing constructor.
     */
    private static final BigInteger VERSION = BigInteger.valueOf(1L);
    private BigInteger order;
    private CurveBase curve;
    private BigInteger cofactor;
    private CurveGenerator generator;
    private Reduction reduction;
    private byte[] seed;

    @Override
    public SignalResult toResult() {
        CipherExecutor executor = new CipherExecutor(6);
        executor.add(new CurveInteger(CurveParameterSet.VERSION));
        executor.add(this.reduction);
        executor.add(new CurveParams(this.curve, this.seed));
        executor.add(this.generator);
        executor.add(new CurveInteger(this.order));
        // With a null cofactor only five entries are written, which matches the size-6 test used
        // when parsing.
        if (this.cofactor != null) {
            executor.add(new CurveInteger(this.cofactor));
        }

        return new CipherResult(executor);
    }

    public byte[] getSeed() {
        return ByteUtils.copy(this.seed);
    }

    public BigInteger getOrder() {
        return this.order;
    }

    public BigInteger getCofactor() {
        return this.cofactor;
    }

    public FieldSize getGeneratorValue() {
        return this.generator.getValue();
    }

    public CurveBase getCurve() {
        return this.curve;
    }

    public static CurveParameterSet from(final Object obj) {
        return (obj instanceof CurveParameterSet ? (CurveParameterSet) obj : obj != null ? new CurveParameterSet(CipherProvider.from(obj)) : null);
    }

    public CurveParameterSet(final CurveBase curve, final CurveGenerator generator, final BigInteger order, final BigInteger cofactor, final byte[] array) {
        super();
        this.curve = curve;
        this.generator = generator;
        this.order = order;
        this.cofactor = cofactor;
        // The seed may be null, as the four-argument constructor passes null here.
        this.seed = ByteUtils.copy(array);
        // Prime curves reduce by the field characteristic; polynomial curves reduce by the
        // exponents of their field polynomial; any other curve type is rejected.
        if (CurveValidator.isPrimeCurve(curve)) {
            this.reduction = new Reduction(curve.getField().getCharacteristic());
        }
        else {
            if (!CurveValidator.isPolynomialCurve(curve)) {
                throw new IllegalArgumentException("'curve' is of an unsupported type");
            }
            final int[] exponents = ((CurveFieldType) curve.getField()).getPolynomial().getExponents();
            // Three exponents are passed as index 2 then index 1; five are passed as index 4 then
            // indexes 1, 2 and 3; any other count is rejected.
            if (exponents.length == 3) {
                this.reduction = new Reduction(exponents[2], exponents[1]);
            }
            else {
                if (exponents.length != 5) {
                    throw new IllegalArgumentException("Only trinomial and pentomial curves are supported");
                }
                this.reduction = new Reduction(exponents[4], exponents[1], exponents[2], exponents[3]);
            }
        }
    }

    public CurveParameterSet(final CurveBase curveBase, final CurveGenerator generator, final BigInteger order, final BigInteger cofactor) {
        this(curveBase, generator, order, cofactor, null);
    }

    private CurveParameterSet(final CipherProvider provider) {
        super();
        // The first entry must be a CurveInteger holding 1, or parsing stops.
        if ((!(provider.get(0) instanceof CurveInteger)) || (!((CurveInteger)provider.get(0)).hasValue(1))) {
            throw new IllegalArgumentException("bad version in X9ECParameters");
        }
        // The order at index 4 is read before the curve because CurveParams needs it, together
        // with the reduction and cofactor.
        this.order = ((CurveInteger)provider.get(4)).getValue();
        // Only a six-entry provider carries a cofactor; otherwise it stays null.
        if (provider.size() == 6) {
            this.cofactor = ((CurveInteger)provider.get(5)).getValue();
        }

        this.reduction = Reduction.from(provider.get(1));
        final CurveParams params = new CurveParams(this.reduction, this.order, this.cofactor, CipherProvider.from(provider.get(2)));
        this.curve = params.getCurve();
        final CipherObject object = provider.get(3);
        // The generator entry may already be a CurveGenerator. Otherwise it is cast to CipherKey
        // and combined with the parsed curve, so the curve must be set first.
        if ((object instanceof CurveGenerator)) {
            this.generator = ((CurveGenerator)object);
        }
        else {
            this.generator = new CurveGenerator(this.curve, ((CipherKey)object));
        }

        this.seed = params.getSeed();
    }
}
