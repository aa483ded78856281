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
        return country != null && country.isMtaEnabled() && segment != null && country.getFeature(segment) != null;
    }
}
