/*
 * Picks the web address of a necessity statement page from a country and a language, with a
 * language fallback for each country group.
 */
package o;

public final class NecessityStatementUrls {
    public static final NecessityStatementUrls INSTANCE = new NecessityStatementUrls();

    private NecessityStatementUrls() {
    }

    /**
     * Both parameters are checked first, so null fails before the switch; within a country, any
     * language other than the local one gets the English page, e.g. (NO, SV) returns the NO
     * English URL.
     */
    public static final String getNecessityStatementUrl(Country rid, Language language) {
        NullChecks.checkNotNullParameter(rid, "");
        NullChecks.checkNotNullParameter(language, "");
        switch (rid) {
            case DK:
                switch (language) {
                    case DA:
                        return "https://www.bank-dk.example/privat/necessity-statement.html";
                    default:
                        return "https://www.bank-dk.example/privat/necessity-statement-en.html";
                }
            case NO:
                switch (language) {
                    case NB:
                        return "https://www.bank-no.example/privat/necessity-statement.html";
                    default:
                        return "https://www.bank-no.example/privat/necessity-statement-en.html";
                }
            case SE:
                switch (language) {
                    case SV:
                        return "https://www.bank-se.example/privat/necessity-statement.html";
                    default:
                        return "https://www.bank-se.example/privat/necessity-statement-en.html";
                }
            // Every country other than DK, NO and SE lands here and has three language variants,
            // SV, FI and a default, unlike the two per country above.
            default:
                switch (language) {
                    case SV:
                        return "https://www.bank-fi.example/sv/privat/necessity-statement.html";
                    case FI:
                        return "https://www.bank-fi.example/henkiloasiakkaat/necessity-statement.html";
                    default:
                        return "https://www.bank-fi.example/en/personal/necessity-statement.html";
                }
        }
    }
}
