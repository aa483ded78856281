/*
 * Holds two PassportData.AuthStatus values, one for the country signature and one for the document
 * signature, and both must be non-null. The getters return them unchanged, and equality and
 * hashing depend on both, so results agree only when both statuses match.
 */
package sdk;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResult {
    private final PassportData.AuthStatus isCountrySigned;
    private final PassportData.AuthStatus isDocumentSigned;

    public AuthResult(PassportData.AuthStatus countrySigned, PassportData.AuthStatus documentSigned) {
        Intrinsics.checkNotNullParameter(countrySigned, "");
        Intrinsics.checkNotNullParameter(documentSigned, "");
        this.isCountrySigned = countrySigned;
        this.isDocumentSigned = documentSigned;
    }

    public final PassportData.AuthStatus getDocumentSigned() {
        return this.isDocumentSigned;
    }

    public final PassportData.AuthStatus getCountrySigned() {
        return this.isCountrySigned;
    }

    @Override
    public String toString() {
        return "OzoneAuthResult(isCountrySigned=" + this.isCountrySigned + ", isDocumentSigned=" + this.isDocumentSigned + ')';
    }

    @Override
    public int hashCode() {
        // Order matters: a country hash of 1 and a document hash of 3 give 34, but swapping them
        // gives 94.
        return (this.isCountrySigned.hashCode() * 31) + this.isDocumentSigned.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResult)) {
            return false;
        }
        AuthResult authResult = (AuthResult) obj;
        // The statuses are compared with ==, by reference, not with equals, and the document
        // status is checked only when the country statuses match.
        if (this.isCountrySigned != authResult.isCountrySigned) {
            return false;
        }
        return this.isDocumentSigned == authResult.isDocumentSigned;
    }
}
