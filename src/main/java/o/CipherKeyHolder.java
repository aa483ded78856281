/*
 * Wraps at most one key, which toResult emits as a single-entry result, or an empty one when the
 * key is null. from() returns an existing holder unchanged, returns null for null, and otherwise
 * builds a holder from a provider.
 */
package o;

public class CipherKeyHolder extends CipherBase {
    CipherKey key;

    @Override
    public SignalResult toResult() {
        CipherExecutor executor = new CipherExecutor(1);
        if (this.key != null) {
            executor.add(this.key);
        }

        return new CipherResult(executor);
    }

    public byte[] getKeyBytes() {
        byte[] bytes = this.key != null ? ByteUtils.copy(this.key.getBytes()) : null;

        return bytes;
    }

    public static CipherKeyHolder from(final Object obj) {
        return (obj instanceof CipherKeyHolder ? (CipherKeyHolder) obj : obj != null ? new CipherKeyHolder(CipherProvider.from(obj)) : null);
    }

    public CipherKeyHolder(final byte[] bytes) {
        this.key = new CipherBytes(bytes);
    }

    private CipherKeyHolder(final CipherProvider provider) {
        // A provider with zero or several entries leaves key null; a single entry that is not a
        // CipherKey fails with ClassCastException.
        this.key = (provider.size() == 1 ? ((CipherKey) provider.get(0)) : null);
    }
}
