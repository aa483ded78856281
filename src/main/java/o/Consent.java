/*
 * Immutable value that pairs a consent's detail record and type with a nullable acceptance flag.
 * Equality and hashing cover all three fields; two null flags count as equal, and a null flag
 * hashes as 0.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Consent {
    private final ConsentDetail details;
    private final Boolean isAccepted;
    private final ConsentType type;

    @Override
    public String toString() {
        return "Consent(details=" + this.details + ", type=" + this.type + ", isAccepted=" + this.isAccepted + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash. The constructor checks keep details and type non-null, so
        // only the flag needs a null guard.
        return (((this.details.hashCode() * 31) + this.type.hashCode()) * 31) + (this.isAccepted == null ? 0 : this.isAccepted.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Consent)) {
            return false;
        }
        Consent consent = (Consent) obj;
        // The type is compared by identity, which is enough for enum constants; details and flag
        // use null-aware equality.
        if (!Intrinsics.areEqual(this.details, consent.details) || this.type != consent.type || !Intrinsics.areEqual(this.isAccepted, consent.isAccepted)) {
            return false;
        }
        return true;
    }

    public Consent(ConsentDetail details, ConsentType consentType, Boolean isAccepted) {
        // Both checks throw NullPointerException on null, with an empty parameter name in the
        // message; isAccepted is not checked.
        Intrinsics.checkNotNullParameter(details, "");
        Intrinsics.checkNotNullParameter(consentType, "");
        this.details = details;
        this.type = consentType;
        this.isAccepted = isAccepted;
    }

    public final ConsentDetail getDetails() {
        return this.details;
    }

    public final ConsentType getType() {
        return this.type;
    }

    public final Boolean isAccepted() {
        return this.isAccepted;
    }
}
