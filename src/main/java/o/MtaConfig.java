/*
 * Enum whose constants fix three segment ids when the class loads, exposed through read-only
 * accessors; callers select a constant per country and must expect null from any accessor.
 */
package o;

/**
 * The MTA configuration a country uses; EMPTY for the countries without one. Each market holds the
 * client id of each customer segment that enrols in-app there (null where the segment does not
 * enrol in that market). The bank's client ids are not held by the project: the values are
 * placeholders that the README names, to be replaced by the real ids.
 */
public enum MtaConfig {
    /**
     * The only constant that sets all three ids, including the corporate business finance one.
     */
    MTAFI("placeholder-client-id-fi-private", "placeholder-client-id-fi-corporate",
            "placeholder-client-id-fi-corporate-business-finance"),
    /**
     * Like MTANO, this market has no business finance id, so corporateBusinessFinanceSegmentId()
     * returns null.
     */
    MTADK("placeholder-client-id-dk-private", "placeholder-client-id-dk-corporate", null),
    MTANO("placeholder-client-id-no-private", "placeholder-client-id-no-corporate", null),
    /**
     * Every accessor returns null for this constant.
     */
    EMPTY(null, null, null);

    private final String privateSegmentId;
    private final String corporateSegmentId;
    private final String corporateBusinessFinanceSegmentId;

    MtaConfig(String privateSegmentId, String corporateSegmentId, String corporateBusinessFinanceSegmentId) {
        this.privateSegmentId = privateSegmentId;
        this.corporateSegmentId = corporateSegmentId;
        this.corporateBusinessFinanceSegmentId = corporateBusinessFinanceSegmentId;
    }

    public String privateSegmentId() {
        return privateSegmentId;
    }

    public String corporateSegmentId() {
        return corporateSegmentId;
    }

    public String corporateBusinessFinanceSegmentId() {
        return corporateBusinessFinanceSegmentId;
    }
}
