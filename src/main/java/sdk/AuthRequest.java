/*
 * Holds an MRZ string and an SOD string that PassportReader.authenticate passes to a ChipAuthTask.
 * Both values must be non-null at construction, and equality and hashing use both fields, so two
 * requests with the same strings are equal.
 */
package sdk;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRequest {
    private final String mrz;
    private final String sod;

    public AuthRequest(String mrz, String sod) {
        Intrinsics.checkNotNullParameter(mrz, "");
        Intrinsics.checkNotNullParameter(sod, "");
        this.mrz = mrz;
        this.sod = sod;
    }

    public final String getSod() {
        return this.sod;
    }

    public final String getMrz() {
        return this.mrz;
    }

    @Override
    public String toString() {
        return "OzoneAuthRequest(mrz=" + this.mrz + ", sod=" + this.sod + ')';
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual 31 multiplier, so an mrz hash of 2 and an sod
        // hash of 5 give 2*31+5 = 67.
        return (this.mrz.hashCode() * 31) + this.sod.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthRequest)) {
            return false;
        }
        AuthRequest authRequest = (AuthRequest) obj;
        return Intrinsics.areEqual(this.mrz, authRequest.mrz) && Intrinsics.areEqual(this.sod, authRequest.sod);
    }
}
