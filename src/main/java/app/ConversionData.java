/*
 * Holds three nullable strings about a conversion, with equality, hash and text form all based on
 * their values. No setter exists, so an instance never changes after construction. The mask
 * constructor follows the Kotlin default-argument convention, and the no-argument constructor uses
 * it to start with every field null. equals and hashCode read the same three fields in the same
 * order, so equal objects always hash alike.
 */
package app;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConversionData {
    private final String conversionMetadata;
    private final String conversionSendId;
    private final String lastReceivedMetadata;

    /**
     * Stores the arguments as given; any of them may be null.
     */
    public ConversionData(String conversionSendId, String conversionMetadata, String lastReceivedMetadata) {
        this.conversionSendId = conversionSendId;
        this.conversionMetadata = conversionMetadata;
        this.lastReceivedMetadata = lastReceivedMetadata;
    }

    // Each set bit in mask replaces the matching argument with null
    public ConversionData(String conversionSendId, String conversionMetadata, String lastReceivedMetadata, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (binary 101) clears conversionSendId and lastReceivedMetadata and
        // keeps conversionMetadata; marker is never read.
        this((mask & 1) != 0 ? null : conversionSendId, (mask & 2) != 0 ? null : conversionMetadata, (mask & 4) != 0 ? null : lastReceivedMetadata);
    }

    public final String getConversionSendId() {
        return this.conversionSendId;
    }

    public final String getConversionMetadata() {
        return this.conversionMetadata;
    }

    public final String getLastReceivedMetadata() {
        return this.lastReceivedMetadata;
    }

    @Override
    public String toString() {
        return "ConversionData(conversionSendId=" + this.conversionSendId + ", conversionMetadata=" + this.conversionMetadata + ", lastReceivedMetadata=" + this.lastReceivedMetadata + ")";
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. Because each earlier hash is multiplied by 31, swapping values
        // between fields changes the result, while an all-null instance hashes to 0.
        String sendId = this.conversionSendId;
        int sendIdHash = sendId == null ? 0 : sendId.hashCode();
        String metadata = this.conversionMetadata;
        int metadataHash = metadata == null ? 0 : metadata.hashCode();
        String lastMetadata = this.lastReceivedMetadata;
        return (((sendIdHash * 31) + metadataHash) * 31) + (lastMetadata != null ? lastMetadata.hashCode() : 0);
    }

    public ConversionData() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields end up null.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversionData)) {
            return false;
        }
        ConversionData conversionData = (ConversionData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals; the
        // check stops at the first field that differs.
        if (!Intrinsics.areEqual(this.conversionSendId, conversionData.conversionSendId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversionMetadata, conversionData.conversionMetadata)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastReceivedMetadata, conversionData.lastReceivedMetadata);
    }
}
