/*
 * checkNotNullParameter throws at construction when the string is null, which lets hashCode call
 * countryCode.hashCode without a check; toString labels the value CountryCode(code=...), not by
 * this class's name.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for a country code: equality and hashing depend on the code string alone, which must
 * not be null.
 */
public final class CountryCodeValue {
    private final String countryCode;

    public CountryCodeValue(String countryCode) {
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
        // instanceof is false for null, so equals(null) returns false.
        return (other instanceof CountryCodeValue) && Intrinsics.areEqual(this.countryCode, ((CountryCodeValue) other).countryCode);
    }
}
