/*
 * Creates ApiTargetCallback instances from a name, a name pair, or bytes with a flag.
 */
package o;

public interface TargetFactory {
    ApiTargetCallback create(String name);

    ApiTargetCallback createFromBytes(byte[] bytes, boolean flag);

    ApiTargetCallback createPair(String first, String second);
}
