/*
 * Maps algorithm names to placeholder objects and hands out newly built algorithm descriptors
 * through static factory methods. The static initializer calls twelve of the factories, reads each
 * descriptor's name, and discards the descriptor. The map's key set is therefore fixed once the
 * class has loaded. The numbered factories pass a number such as 128, 224 or 256 to their
 * constructor.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class AlgorithmRegistry
{

    // Keyed by the algorithm name of each supported variant
    private static final Map algorithms = new HashMap<>();

    /**
     * Each value is a distinct empty anonymous object, so only the keys carry information. If two
     * descriptors reported the same name, HashMap.put would keep only the later value, leaving
     * fewer than twelve entries.
     */
    static 
    {
        algorithms.put(agreementSpec().getAlgorithmName(), new Object() {});
        algorithms.put(unbindSpec().getAlgorithmName(), new Object() {});
        algorithms.put(macSpec().getAlgorithmName(), new Object() {});
        algorithms.put(streamSpec().getAlgorithmName(), new Object() {});
        algorithms.put(blockSpec().getAlgorithmName(), new Object() {});
        algorithms.put(randomSpec().getAlgorithmName(), new Object() {});
        algorithms.put(sized224Spec().getAlgorithmName(), new Object() {});
        algorithms.put(sized256Spec().getAlgorithmName(), new Object() {});
        algorithms.put(sized384Spec().getAlgorithmName(), new Object() {});
        algorithms.put(sized512Spec().getAlgorithmName(), new Object() {});
        algorithms.put(connectionSpec128().getAlgorithmName(), new Object() {});
        algorithms.put(connectionSpec256().getAlgorithmName(), new Object() {});
    }

    /**
     * Every factory call returns a new instance, so callers never share a descriptor. The two
     * connection variants differ only in the number passed: 256 here and 128 below.
     */
    public static NamedAlgorithm connectionSpec256()
    {
        return new ConnectionAlgorithm(256);
    }

    public static NamedAlgorithm connectionSpec128()
    {
        return new ConnectionAlgorithm(128);
    }

    public static NamedAlgorithm wrappedSpec256()
    {
        return new WrappedAlgorithm(256);
    }

    public static NamedAlgorithm wrappedSpec224()
    {
        return new WrappedAlgorithm(224);
    }

    public static NamedAlgorithm randomSpec()
    {
        return new RandomAlgorithm();
    }

    public static NamedAlgorithm sized512Spec()
    {
        return new SizedAlgorithm(512);
    }

    public static NamedAlgorithm sized384Spec()
    {
        return new SizedAlgorithm(384);
    }

    public static NamedAlgorithm sized256Spec()
    {
        return new SizedAlgorithm(256);
    }

    public static NamedAlgorithm sized224Spec()
    {
        return new SizedAlgorithm(224);
    }

    public static NamedAlgorithm blockSpec()
    {
        return new BlockAlgorithm();
    }

    public static NamedAlgorithm streamSpec()
    {
        return new StreamAlgorithm();
    }

    public static NamedAlgorithm macSpec()
    {
        return new MacAlgorithm();
    }

    public static NamedAlgorithm unbindSpec()
    {
        return new UnbindAlgorithm();
    }

    public static NamedAlgorithm agreementSpec()
    {
        return new AgreementAlgorithm();
    }

}
