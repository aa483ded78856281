package o;

/**
 * The MTA configuration a country uses; EMPTY for the countries without one.
 */
public enum MtaConfig {
    MTAFI,
    MTADK,
    MTANO,
    EMPTY
}
