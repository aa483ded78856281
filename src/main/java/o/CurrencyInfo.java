package o;

/** A currency as the token SDK's currency registry knows it; handed on to the SDK as it is. */
public interface CurrencyInfo {
}
