/*
 * Describes each supported country as an enum constant holding a name resource, a main language, a
 * logo resource, the offered languages and three constructor flags, while each constant's body
 * supplies its login options and MtaConfig. Callers resolve features through getFeature, which
 * hands a segment string to the constant's getLoginOptions; constants compare it with keys such as
 * "private", "corporate" and "corporate-cn", and unmatched strings take each constant's last
 * branch. getDefaultSegment returns getLoginKey, so getFeature(getDefaultSegment()) yields the
 * options for the constant's own login key. The nested Keys helper builds language-country strings
 * and creates the shared default Feature used by XF and XI.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum Country {
    /**
     * FI is the only constant whose isFlagCDefault returns true, and its flags are all true, so it
     * is also the only one where isFlagC returns true.
     */
    FI(R.string.GEN_COUNTRY_FI, Language.FI, R.drawable.logo_fi,
            CollectionsKt.listOf(Language.FI, Language.SV, Language.EN),
            true, true, true) {
        // Each constant keeps its MtaConfig in a body field returned by getMtaConfig; FI, DK and
        // NO hold their own configs and the other five hold MtaConfig.EMPTY.
        private final MtaConfig mtaConfig = MtaConfig.MTAFI;

        @Override
        public Feature getLoginOptions(String loginKey) {
            // Intrinsics.areEqual accepts a null key, so a null segment fails every test and
            // reaches the final branch.
            if (Intrinsics.areEqual("private", loginKey)) {
                // Feature takes fourteen positional arguments. Their order must match the
                // constructor, so compare branches argument by argument when editing.
                return new Feature(true, true,
                        true, false, false, false,
                        true, ActivationChannel.SELF_SERVICE, true, true,
                        true, true, true, true);
            } else if (Intrinsics.areEqual("corporate", loginKey)) {
                // Compared with the "private" options, this branch switches the channel to PHONE
                // and turns off the 11th and 14th arguments.
                return new Feature(true, true,
                        true, false, false,
                        false,
                        true, ActivationChannel.PHONE, true, true, false, true,
                        true, false);
            } else if (Intrinsics.areEqual("corporate-cn", loginKey)) {
                return new Feature(false, false,
                        false, false, false, false,
                        true, ActivationChannel.CORPORATE_NETBANK, false, true, true, false,
                        false, false);
            } else if (Intrinsics.areEqual("corporate-business-finance", loginKey)) {
                // Differs from the "corporate-cn" options only in the NOT_AVAILABLE channel and a
                // true 9th argument.
                return new Feature(false, false,
                        false, false, false, false,
                        true, ActivationChannel.NOT_AVAILABLE, true, true, true, false,
                        false, false);
            } else {
                // Any other key, null included, gets options that differ from the Keys default
                // only in the 3rd and 11th arguments, which are true here.
                return new Feature(false, false,
                        true, false, false, false,
                        false, ActivationChannel.NOT_AVAILABLE, false, true, true, false,
                        false, false);
            }
        }

        @Override
        public boolean isFlagCDefault() {
            return true;
        }

        @Override
        public MtaConfig getMtaConfig() {
            return this.mtaConfig;
        }

        // FI, DK and NO override isMtaEnabled to return true; the other constants inherit false.
        @Override
        public boolean isMtaEnabled() {
            return true;
        }
    },
    DK(R.string.GEN_COUNTRY_DK, Language.DA, R.drawable.logo_dk,
            CollectionsKt.listOf(Language.DA, Language.EN),
            true, true, false) {
        private final MtaConfig mtaConfig = MtaConfig.MTADK;

        // DK is the only constant that overrides getLoginKey, so its default segment is
        // "corporate-cn" rather than "private".
        @Override
        public String getLoginKey() {
            return "corporate-cn";
        }

        @Override
        public Feature getLoginOptions(String loginKey) {
            // Because DK's default segment is "corporate-cn", getFeature(DK.getDefaultSegment())
            // lands in this CORPORATE_NETBANK branch.
            if (Intrinsics.areEqual("corporate-cn", loginKey)) {
                return new Feature(false, false,
                        false, false, false, false,
                        true, ActivationChannel.CORPORATE_NETBANK, false, true, false, false,
                        false, false);
            } else {
                // Every other key shares this PHONE branch, and only the 13th argument depends on
                // the key: it is true for "private" or "corporate" and false otherwise, so
                // "corporate-business-finance" or null gets false there.
                return new Feature(true, true,
                        true, true, false, false,
                        true, ActivationChannel.PHONE, false, true, false, false,
                        Intrinsics.areEqual(loginKey, "private") || Intrinsics.areEqual(loginKey, "corporate"), false);
            }
        }

        @Override
        public MtaConfig getMtaConfig() {
            return this.mtaConfig;
        }

        @Override
        public boolean isMtaEnabled() {
            return true;
        }
    },
    NO(R.string.GEN_COUNTRY_NO, Language.NB, R.drawable.logo_no,
            CollectionsKt.listOf(Language.NB, Language.EN),
            true, true, false) {
        private final MtaConfig mtaConfig = MtaConfig.MTANO;

        @Override
        public Feature getLoginOptions(String loginKey) {
            if (Intrinsics.areEqual("private", loginKey)) {
                return new Feature(true, true,
                        false, false, false, false,
                        true, ActivationChannel.PHONE, true, true, false, false,
                        true, false);
            } else if (Intrinsics.areEqual("corporate", loginKey)) {
                // The corporate options differ from the private ones only in a false first
                // argument.
                return new Feature(false, true,
                        false, false, false, false,
                        true, ActivationChannel.PHONE, true, true, false, false,
                        true, false);
            } else {
                // NO tests only "private" and "corporate", so "corporate-cn", null and any other
                // key fall to this CORPORATE_NETBANK branch.
                return new Feature(false, false,
                        false, false, false, false,
                        true, ActivationChannel.CORPORATE_NETBANK, false, true, false, false,
                        false, false);
            }
        }

        @Override
        public MtaConfig getMtaConfig() {
            return this.mtaConfig;
        }

        @Override
        public boolean isMtaEnabled() {
            return true;
        }
    },
    SE(R.string.GEN_COUNTRY_SE, Language.SV, R.drawable.logo_se,
            CollectionsKt.listOf(Language.SV, Language.EN),
            true, true, false) {
        private final MtaConfig mtaConfig = MtaConfig.EMPTY;

        @Override
        public Feature getLoginOptions(String loginKey) {
            // SE gives the same CORPORATE_NETBANK options for every key; as in DK's fallback, only
            // the 13th argument varies and is true just for "private" or "corporate".
            return new Feature(false, false,
                    false, false, false, false,
                    true, ActivationChannel.CORPORATE_NETBANK, false, true, false, false,
                    Intrinsics.areEqual(loginKey, "private") || Intrinsics.areEqual(loginKey, "corporate"), false);
        }

        @Override
        public MtaConfig getMtaConfig() {
            return this.mtaConfig;
        }
    },
    XF(R.string.GEN_COUNTRY_XF, Language.FI, R.drawable.logo_xf,
            CollectionsKt.listOf(Language.FI, Language.SV, Language.EN),
            false, true, false) {
        private final MtaConfig mtaConfig = MtaConfig.EMPTY;

        @Override
        public Feature getLoginOptions(String loginKey) {
            // XF ignores the key and reads the static keys field when called, which is after class
            // initialization has set it.
            return Country.Keys.getDefaultOptions(Country.keys);
        }

        @Override
        public MtaConfig getMtaConfig() {
            return this.mtaConfig;
        }

        // XF, XI and DEMO are the only constants whose isFlagBDefault returns false.
        @Override
        public boolean isFlagBDefault() {
            return false;
        }
    },
    XC(R.string.GEN_COUNTRY_XC, Language.EN, R.drawable.logo_international,
            CollectionsKt.listOf(Language.DA, Language.EN, Language.NB, Language.SV, Language.FI),
            false, false, false) {
        private final MtaConfig mtaConfig = MtaConfig.EMPTY;

        @Override
        public Feature getLoginOptions(String loginKey) {
            // These fixed options match SE's for an unmatched key and DK's "corporate-cn" options,
            // argument for argument.
            return new Feature(false, false,
                    false, false, false, false,
                    true, ActivationChannel.CORPORATE_NETBANK, false, true, false, false,
                    false, false);
        }

        @Override
        public MtaConfig getMtaConfig() {
            return this.mtaConfig;
        }
    },
    XI(R.string.GEN_COUNTRY_XI, Language.EN, R.drawable.logo_xi,
            CollectionsKt.listOf(Language.DA, Language.EN, Language.NB, Language.SV, Language.FI),
            false, false, false) {
        private final MtaConfig mtaConfig = MtaConfig.EMPTY;

        @Override
        public Feature getLoginOptions(String loginKey) {
            return Country.Keys.getDefaultOptions(Country.keys);
        }

        @Override
        public MtaConfig getMtaConfig() {
            return this.mtaConfig;
        }

        @Override
        public boolean isFlagBDefault() {
            return false;
        }
    },
    DEMO(R.string.GEN_DEMO, Language.EN, R.drawable.demo_user,
            CollectionsKt.listOf(Language.DA, Language.EN, Language.NB, Language.SV, Language.FI),
            false, false, false) {
        private final MtaConfig mtaConfig = MtaConfig.EMPTY;

        @Override
        public Feature getLoginOptions(String loginKey) {
            // DEMO's fixed options are the only ones in this enum with a false 10th argument.
            return new Feature(false, true,
                    false, false, false, false,
                    true, ActivationChannel.NOT_AVAILABLE, false, false, false, false,
                    false, false);
        }

        @Override
        public MtaConfig getMtaConfig() {
            return this.mtaConfig;
        }

        @Override
        public boolean isFlagBDefault() {
            return false;
        }
    };

    /**
     * flagA, flagB and flagC store the last three constructor arguments unchanged; they are
     * separate from the overridable isFlagBDefault and isFlagCDefault, which do not read them.
     */
    private final boolean flagA;
    private final boolean flagB;
    private final boolean flagC;
    public final int getNameRes() {
        return this.nameRes;
    }

    public final Language getLanguage() {
        return this.language;
    }

    public final int getLogoRes() {
        return this.logoRes;
    }

    public final List<Language> getLanguages() {
        return this.languages;
    }

    /**
     * Returns "private" for every constant except DK, which overrides it.
     */
    public String getLoginKey() {
        return "private";
    }

    /**
     * The segment that a user without one falls back to: the login key.
     */
    public final String getDefaultSegment() {
        return getLoginKey();
    }

    /**
     * The features of a segment, which callers name by its login key.
     */
    public final Feature getFeature(String segment) {
        return getLoginOptions(segment);
    }

    /**
     * Whether the segment list offers non-customers, who enrol with the "ftn_non_customer" method:
     * FTN is the Finnish bank identification, so only FI does.
     */
    public final boolean supportsNonCustomer() {
        return this == FI;
    }

    public final boolean isFlagA() {
        return this.flagA;
    }

    public final boolean isFlagB() {
        return this.flagB;
    }

    public final boolean isFlagC() {
        return this.flagC;
    }

    /**
     * Both getLoginOptions and getMtaConfig are abstract, so every constant body must implement
     * them.
     */
    public abstract Feature getLoginOptions(String str);

    public boolean isFlagCDefault() {
        return false;
    }

    public abstract MtaConfig getMtaConfig();

    public boolean isFlagBDefault() {
        return true;
    }

    public boolean isMtaEnabled() {
        return false;
    }

    /**
     * Enum constants are constructed before the static fields below are set, so the constructor
     * only stores its arguments; the languages list is kept as given after an unchecked cast.
     */
    Country(int nameRes, Language language, int logoRes, List<? extends Language> languages, boolean flagA, boolean flagB, boolean flagC) {
        this.nameRes = nameRes;
        this.language = language;
        this.logoRes = logoRes;
        this.languages = (List<Language>) languages;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    /**
     * entries is built from values() once all constants exist and is what getEntries returns.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final int nameRes;
    private final Language language;
    private final int logoRes;
    private final List<Language> languages;
    /**
     * Java sets this field only after every constant is built, so keys is still null inside
     * constant constructors and field initializers; constant bodies use it only from methods.
     */
    public static final Country.Keys keys = new Country.Keys((DefaultConstructorMarker)null);

    public static EnumEntries<Country> getEntries() {
        return entries;
    }

    public static final class Keys {
        private Keys() {
        }

        /**
         * Both overloads throw through the Intrinsics checks on a null argument instead of
         * building a key; this one also throws when the user's language code is null.
         */
        public final String buildKey(ActiveUser user, Country country) {
            Intrinsics.checkNotNullParameter(user, "");
            Intrinsics.checkNotNullParameter(country, "");
            String languageCode = user.getLanguageCode();
            Intrinsics.checkNotNullExpressionValue(languageCode, "");
            return this.buildKey(languageCode, country);
        }

        /**
         * The key is the language code, a hyphen and the constant's enum name: "en" with DK gives
         * "en-DK", so renaming a constant changes every key built for it.
         */
        public final String buildKey(String languageCode, Country country) {
            Intrinsics.checkNotNullParameter(languageCode, "");
            Intrinsics.checkNotNullParameter(country, "");
            return languageCode + '-' + country.name();
        }

        public static final Feature getDefaultOptions(Country.Keys keys) {
            return keys.createDefaultOptions();
        }

        /**
         * Only the 10th argument is true and the channel is NOT_AVAILABLE; each call creates a new
         * Feature.
         */
        private final Feature createDefaultOptions() {
            return new Feature(false, false,
                    false, false, false, false,
                    false, ActivationChannel.NOT_AVAILABLE, false, true, false, false,
                    false, false);
        }

        /**
         * Ignores the marker and delegates to the private constructor; the keys field passes null
         * here.
         */
        public Keys(DefaultConstructorMarker marker) {
            this();
        }
    }
}
