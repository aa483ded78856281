package o;

/**
 * Currencies that a list offers for selection.
 */
public final class CurrencyCatalog {
    private CurrencyCatalog() {
    }

    /** A currency: its code, reported when it is chosen, and the label that a row shows. */
    public static final class CurrencyItem {
        public final String code;
        private final String label;

        public CurrencyItem(String code, String label) {
            this.code = code;
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }
    }
}
