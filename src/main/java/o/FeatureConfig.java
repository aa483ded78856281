/*
 * Answers feature questions from the country's MTA flag and its per-segment features. Three
 * switches always return true.
 */
package o;

import javax.inject.Inject;

/**
 * Which countries and segments the app's token features serve: a country with an MTA
 * configuration, and a segment it has login options for.
 */
public class FeatureConfig {
    @Inject
    public FeatureConfig() {
    }

    public boolean isSupported(Country country, String segment) {
        // The checks short-circuit, so getFeature never sees a null segment. For example, an MTA
        // country with no feature for "corporate" gives false for that segment.
        return country != null && country.isMtaEnabled() && segment != null && country.getFeature(segment) != null;
    }

    /** Identity document enrolment is switched on; each country's segment config still decides. */
    public boolean isIdvEnabled() {
        return true;
    }

    /** Whether the segment of the country offers enrolment with a code calculator. */
    public boolean isCodeCalculatorEnabled(Country country, String segment) {
        // Unlike isSupported, this does not require the country to be MTA-enabled.
        return country != null && segment != null && country.getFeature(segment) != null
                && country.getFeature(segment).getCodeCalculatorEnrolEnabled();
    }

    /** Corporate FTN enrolment first asks for the bank's invite, in a dialog, before it starts. */
    public boolean isExternalFtnBbEnabled() {
        return true;
    }

    /** An ordered activation code can be sent by e-mail. */
    public boolean isEmailOrderEnabled() {
        return true;
    }
}
