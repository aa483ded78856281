package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for a country code: equality and hashing depend on the code string alone, which must
 * not be null.
 */
public final class EdgeToEdgeApi26 {
    private final String countryCode;

    public EdgeToEdgeApi26(String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "");
        this.countryCode = countryCode;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public String toString() {
        return "CountryCode(code=" + this.countryCode + ")";
    }

    @Override
    public int hashCode() {
        return this.countryCode.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EdgeToEdgeApi26) && Intrinsics.areEqual(this.countryCode, ((EdgeToEdgeApi26) other).countryCode);
    }
}
