/*
 * Holds a document number, date of birth and expiration date as an immutable value with equality
 * over all three fields. The second constructor copies the values from NfcParameters. toString,
 * hashCode and equals each read the fields in the same order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MrzParameters {
    private final String docNumber;

    private final String dateOfBirth;

    private final String expirationDate;

    public MrzParameters(String docNumber, String dateOfBirth, String expirationDate) {
        // Each check throws at once on null, so the fields are never null, and hashCode can call
        // hashCode on them without checks.
        Intrinsics.checkNotNullParameter(docNumber, "");
        Intrinsics.checkNotNullParameter(dateOfBirth, "");
        Intrinsics.checkNotNullParameter(expirationDate, "");
        this.docNumber = docNumber;
        this.dateOfBirth = dateOfBirth;
        this.expirationDate = expirationDate;
    }

    public final String getDocNumber() { return this.docNumber; }

    public final String getDateOfBirth() { return this.dateOfBirth; }

    public final String getExpirationDate() { return this.expirationDate; }

    public MrzParameters(NfcParameters intentParameters) {
        // The NfcParameters getters must return non-null strings, or the delegated constructor
        // throws.
        this(intentParameters.getDocNumber(), intentParameters.getDateOfBirth(), intentParameters.getExpirationDate());
    }

    public String toString() {
        return "MrzParameters(docNumber=" + this.docNumber + ", dateOfBirth=" + this.dateOfBirth + ", expirationDate=" + this.expirationDate + ")";
    }

    public int hashCode() {
        // Fields are combined in order with multiplier 31; if the hashes are 1, 2 and 3, the
        // result is (1*31+2)*31+3 = 1026. Equal fields always give equal hashes, which keeps this
        // consistent with equals.
        return (this.docNumber.hashCode() * 31 + this.dateOfBirth.hashCode()) * 31 + this.expirationDate.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        // instanceof also rejects null, and because the class is final, no subclass can break
        // symmetry.
        if (!(other instanceof MrzParameters))
            return false;
        var mrzParameters = (MrzParameters)other;
        if (!Intrinsics.areEqual(this.docNumber, mrzParameters.docNumber))
            return false;
        if (!Intrinsics.areEqual(this.dateOfBirth, mrzParameters.dateOfBirth))
            return false;
        if (!Intrinsics.areEqual(this.expirationDate, mrzParameters.expirationDate))
            return false;
        return true;
    }
}
