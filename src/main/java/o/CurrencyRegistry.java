package o;

/** The token SDK's currency registry, reached through the hidden-name runtime. */
public interface CurrencyRegistry {
    /** The currency with that code, or null when the registry has none. */
    CurrencyInfo findByCode(String code);
}
