/*
 * Declares a single method that fills a CountryFragment's fields.
 */
package o;

/** The fragment component's entry point that injects CountryFragment's fields. */
public interface CountryFragment_GeneratedInjector {
    void injectCountryFragment(CountryFragment countryFragment);
}
