/*
 * Wraps one code string as given, without checking or reformatting it; getCode returns it
 * unchanged.
 */
package o;

/** A country calling code as the country-code list shows it, such as "+358". */
public final class CountryCode {
    private final String code;

    public CountryCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
