/*
 * Answers feature-flag questions. Some flags come straight from the local flag provider as a
 * boolean or a list. The country-dependent ones go through resolveFeature, which parses the flag's
 * string value as JSON targets. It picks the enabled state of the target that matches the country
 * and client segment. When nothing matches, or reading or parsing fails, it returns the country's
 * default for that client number.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;
import o.Country;

@Singleton
public class FeatureToggleService {
    private final Gson gson;
    private final FeatureFlagProvider localFlags;
    private final RemoteFlagProvider remoteFlags;

    /**
     * JSON shape of a targeted flag value, an object with a "targets" array. Gson fills the
     * private fields by reflection, using the SerializedName keys.
     */
    public static final class Response {
        @SerializedName("targets")
        private List<Target> targets;

        public final List<Target> getTargets() {
            return targets;
        }
    }

    public static final class Target {
        @SerializedName("country")
        private String country;

        @SerializedName("segment")
        private String segment;

        /**
         * Boxed so that a missing "enabled" key stays null. resolveFeature turns null into false
         * for a matched target.
         */
        @SerializedName("enabled")
        private Boolean enabled;

        public final String getCountry() {
            return country;
        }

        public final String getSegment() {
            return segment;
        }

        public final Boolean getEnabled() {
            return enabled;
        }
    }

    @Inject
    public FeatureToggleService(FeatureFlagProvider localFlags, RemoteFlagProvider remoteFlags, Gson gson) {
        RuntimeChecks.checkNotNullParameter(localFlags, "");
        RuntimeChecks.checkNotNullParameter(remoteFlags, "");
        RuntimeChecks.checkNotNullParameter(gson, "");
        this.localFlags = localFlags;
        this.remoteFlags = remoteFlags;
        this.gson = gson;
    }

    public boolean isEnrolmentCodeCalculatorEnabled(Country country, String clientNumber) {
        RuntimeChecks.checkNotNullParameter(country, "");
        // The default is computed before resolving, so country.getDefaults runs on every call,
        // even when a target decides the result.
        return resolveFeature(country, clientNumber, FeatureFlag.FEATURE_ENROLMENT_CODE_CALCULATOR,
                country.getDefaults(clientNumber).enrolmentCodeCalculator());
    }

    public boolean isAuthorisationOrderPollEnabled(Country country, String clientNumber) {
        RuntimeChecks.checkNotNullParameter(country, "");
        return resolveFeature(country, clientNumber, FeatureFlag.FEATURE_AUTHORISATION_ORDER_POLL,
                country.getDefaults(clientNumber).authorisationOrderPoll());
    }

    public boolean isFtnBbPromotionScreenShown() {
        return localFlags.isEnabled(FeatureFlag.SHOW_FTN_BB_PROMOTION_SCREEN);
    }

    public boolean isEmailEnrolmentEnabled() {
        return localFlags.isEnabled(FeatureFlag.EMAIL_ENROLMENT_ENABLED);
    }

    public boolean isVerifyUserIdInEnrollmentEnabled(Country country, String clientNumber) {
        RuntimeChecks.checkNotNullParameter(country, "");
        return resolveFeature(country, clientNumber, FeatureFlag.VERIFY_USER_ID_IN_ENROLLMENT,
                country.getDefaults(clientNumber).verifyUserIdInEnrollment());
    }
    
    public ValueList<String> getBlacklistedAccessibilityServices() {
        return localFlags.getList(FeatureFlag.BLACKLISTED_ACCESSIBILITY_SERVICE);
    }

    public boolean isOngoingCallNotificationEnabled() {
        return localFlags.isEnabled(FeatureFlag.ONGOING_CALL_NOTIFICATION);
    }

    public final boolean isEnrolmentIdvEnabled() {
        return localFlags.isEnabled(FeatureFlag.FEATURE_ENROLMENT_IDV);
    }

    private final boolean resolveFeature(Country country, String clientNumber, FeatureFlag featureKey,
                                         boolean fallback) {
        try {
            String rawValue = localFlags.getValue(featureKey);
            // Gson returns null for a null or empty string, which leads to the fallback. Malformed
            // JSON throws, and the catch below turns that into the fallback too.
            Response response = gson.fromJson(rawValue, Response.class);

            List<Target> targets = response != null ? response.getTargets() : null;
            // A missing or empty "targets" array skips both checks and returns the fallback.
            if (targets != null && !targets.isEmpty()) {
                // A single target without country and segment applies to everyone
                if (response.getTargets().size() == 1 &&
                        response.getTargets().get(0).getCountry() == null &&
                        response.getTargets().get(0).getSegment() == null &&
                        response.getTargets().get(0).getEnabled() != null) {
                    Boolean enabled = response.getTargets().get(0).getEnabled();
                    return enabled != null ? enabled : false;
                }

                // Find a suitable match for country and segment
                for (Target target : response.getTargets()) {
                    String countryCode =
                            target.getCountry() != null ? target.getCountry().toUpperCase(Locale.ROOT) : null;
                    if (RuntimeChecks.areEqual(country.name(), countryCode)) {
                        // Computed again for each target whose country matches. Any exception it
                        // throws ends in the fallback.
                        String clientSegment = CustomerSegment.Companion.fromClientNumber(clientNumber);
                        String segment =
                                target.getSegment() != null ? target.getSegment().toLowerCase(Locale.ROOT) : null;
                        if (RuntimeChecks.areEqual(clientSegment, segment)) {
                            Boolean enabled = target.getEnabled();
                            return enabled != null ? enabled : false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Suppress exception and return fallback
        }

        // Reached when no target matches, when there are no targets, or after any exception,
        // including one from getValue.
        return fallback;
    }
}
