/*
 * Maps a Language to a ConsentInfo singleton from the only constant, DEFAULT; DA, FI, NB and SV
 * each have their own. The null check must stay before the switch, since switching on a null enum
 * throws NullPointerException.
 */
package o;

/**
 * Where the consent texts come from: DEFAULT serves the texts that the app holds, one set per
 * language (ConsentInfo), and English for a language it holds none for.
 */
public enum ConsentEndpoints {
    DEFAULT;

    /** The consent texts in the given language; a null or unknown language gives English. */
    public ConsentInfo urlFor(Language language) {
        if (language == null) {
            return ConsentInfo.En.INSTANCE;
        }
        switch (language) {
            case DA:
                return ConsentInfo.Da.INSTANCE;
            case FI:
                return ConsentInfo.Fi.INSTANCE;
            case NB:
                return ConsentInfo.Nb.INSTANCE;
            case SV:
                return ConsentInfo.Sv.INSTANCE;
            default:
                return ConsentInfo.En.INSTANCE;
        }
    }
}
