/*
 * Base class for records that a self-typed Builder fills in and that serialize to a fixed 32-byte
 * array. A subclass builder supplies self and build; each with... setter returns self for
 * chaining, and the protected constructor copies all four builder values.
 */
package app;

public abstract class EncodedRecord {
    private final long receiptNumber;
    private final int id;
    private final int baseEventCount;
    private final int responseVersion;

    protected final int getBaseEventCount() {
        return this.baseEventCount;
    }

    protected final long getReceiptNumber() {
        return this.receiptNumber;
    }

    /**
     * T is the concrete builder type, so chained with... calls keep that type without casts.
     */
    protected abstract static class Builder<T extends Builder> {
        private final int id;
        /**
         * Any value not set stays 0 in the built record.
         */
        private int baseEventCount = 0;
        private long receiptNumber = 0;
        private int responseVersion = 0;

        protected abstract EncodedRecord build();

        protected Builder(int id) {
            this.id = id;
        }

        protected T withReceiptNumber(long receiptNumber) {
            this.receiptNumber = receiptNumber;
            return self();
        }

        protected T withBaseEventCount(int baseEventCount) {
            this.baseEventCount = baseEventCount;
            return self();
        }

        protected T withResponseVersion(int responseVersion) {
            this.responseVersion = responseVersion;
            return self();
        }

        protected abstract T self();
    }

    protected EncodedRecord(Builder builder) {
        this.baseEventCount = builder.baseEventCount;
        this.receiptNumber = builder.receiptNumber;
        this.id = builder.id;
        this.responseVersion = builder.responseVersion;
    }

    public final int getResponseVersion() {
        return this.responseVersion;
    }

    // Packs the fields into a fixed 32-byte layout.
    protected byte[] toBytes() {
        // Offsets 0, 4, 12 and 28 fit 4-byte ints and an 8-byte long; bytes 16 to 27 are left zero
        // here.
        byte[] bytes = new byte[32];
        BytePacker.packInt(this.baseEventCount, bytes, 0);
        BytePacker.packLong(this.receiptNumber, bytes, 4);
        BytePacker.packInt(this.id, bytes, 12);
        BytePacker.packInt(this.responseVersion, bytes, 28);
        return bytes;
    }
}
