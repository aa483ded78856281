/*
 * Immutable holder: the constructor stores the three strings as given, with no parsing, trimming
 * or null check, and each getter returns its field unchanged.
 */
package o;

/**
 * The document values that the NFC chip read starts from: document number, date of birth and
 * expiry date, as MrzParameters copies them.
 */
public final class NfcParameters {
    /**
     * The dates stay strings, so their format is whatever the caller passed.
     */
    private final String docNumber;
    private final String dateOfBirth;
    private final String expirationDate;

    public NfcParameters(String docNumber, String dateOfBirth, String expirationDate) {
        this.docNumber = docNumber;
        this.dateOfBirth = dateOfBirth;
        this.expirationDate = expirationDate;
    }

    public String getDocNumber() {
        return this.docNumber;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }
}
