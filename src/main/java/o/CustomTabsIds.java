package o;

// Object identifiers branching off the 1.2.156.10197.1 arc.
public interface CustomTabsIds {
    /**
     * Interface fields are initialised in declaration order, and the qualified CustomTabsIds.root
     * references get past the compiler's forward-reference check. If root were declared below any
     * field that uses it, that field would see null and class initialisation would fail.
     */
    public static final ObjectIdentifier root = new ObjectIdentifier("1.2.156.10197.1");
    /**
     * Each field is root extended by the dotted suffix echoed in its name, with underscores
     * standing for dots. For example, oid104_10 passes "104.10" and oid301_101 passes "301.101".
     */
    public static final ObjectIdentifier oid101_1 = CustomTabsIds.root.branch("101.1");
    public static final ObjectIdentifier oid101_2 = CustomTabsIds.root.branch("101.2");
    public static final ObjectIdentifier oid101_3 = CustomTabsIds.root.branch("101.3");
    public static final ObjectIdentifier oid101_4 = CustomTabsIds.root.branch("101.4");
    public static final ObjectIdentifier oid102_1 = CustomTabsIds.root.branch("102.1");
    public static final ObjectIdentifier oid102_2 = CustomTabsIds.root.branch("102.2");
    public static final ObjectIdentifier oid102_3 = CustomTabsIds.root.branch("102.3");
    public static final ObjectIdentifier oid102_4 = CustomTabsIds.root.branch("102.4");
    public static final ObjectIdentifier oid102_5 = CustomTabsIds.root.branch("102.5");
    public static final ObjectIdentifier oid102_6 = CustomTabsIds.root.branch("102.6");
    public static final ObjectIdentifier oid103_1 = CustomTabsIds.root.branch("103.1");
    public static final ObjectIdentifier oid103_2 = CustomTabsIds.root.branch("103.2");
    public static final ObjectIdentifier oid103_3 = CustomTabsIds.root.branch("103.3");
    public static final ObjectIdentifier oid103_4 = CustomTabsIds.root.branch("103.4");
    public static final ObjectIdentifier oid103_5 = CustomTabsIds.root.branch("103.5");
    public static final ObjectIdentifier oid103_6 = CustomTabsIds.root.branch("103.6");
    public static final ObjectIdentifier oid104_1 = CustomTabsIds.root.branch("104.1");
    public static final ObjectIdentifier oid104_2 = CustomTabsIds.root.branch("104.2");
    public static final ObjectIdentifier oid104_3 = CustomTabsIds.root.branch("104.3");
    public static final ObjectIdentifier oid104_4 = CustomTabsIds.root.branch("104.4");
    public static final ObjectIdentifier oid104_5 = CustomTabsIds.root.branch("104.5");
    public static final ObjectIdentifier oid104_6 = CustomTabsIds.root.branch("104.6");
    public static final ObjectIdentifier oid104_7 = CustomTabsIds.root.branch("104.7");
    public static final ObjectIdentifier oid104_8 = CustomTabsIds.root.branch("104.8");
    public static final ObjectIdentifier oid104_9 = CustomTabsIds.root.branch("104.9");
    public static final ObjectIdentifier oid104_10 = CustomTabsIds.root.branch("104.10");
    public static final ObjectIdentifier oid104_11 = CustomTabsIds.root.branch("104.11");
    public static final ObjectIdentifier oid104_12 = CustomTabsIds.root.branch("104.12");
    public static final ObjectIdentifier oid104_100 = CustomTabsIds.root.branch("104.100");
    public static final ObjectIdentifier oid201 = CustomTabsIds.root.branch("201");
    public static final ObjectIdentifier oid301 = CustomTabsIds.root.branch("301");
    public static final ObjectIdentifier oid301_1 = CustomTabsIds.root.branch("301.1");
    public static final ObjectIdentifier oid301_2 = CustomTabsIds.root.branch("301.2");
    public static final ObjectIdentifier oid301_3 = CustomTabsIds.root.branch("301.3");
    public static final ObjectIdentifier oid301_101 = CustomTabsIds.root.branch("301.101");
    /**
     * These extend oid301_3 rather than root, so they must stay declared after it. Their names
     * still spell the full path from root: oid301_3_1 passes only "1".
     */
    public static final ObjectIdentifier oid301_3_1 = CustomTabsIds.oid301_3.branch("1");
    public static final ObjectIdentifier oid301_3_2 = CustomTabsIds.oid301_3.branch("2");
    /**
     * These take a two-arc suffix from oid301_3 instead of branching from oid301_3_2. Moving
     * oid301_3_2 therefore leaves them untouched, while moving oid301_3 does not.
     */
    public static final ObjectIdentifier oid301_3_2_1 = CustomTabsIds.oid301_3.branch("2.1");
    public static final ObjectIdentifier oid301_3_2_2 = CustomTabsIds.oid301_3.branch("2.2");
    public static final ObjectIdentifier oid301_3_2_3 = CustomTabsIds.oid301_3.branch("2.3");
    public static final ObjectIdentifier oid301_3_2_4 = CustomTabsIds.oid301_3.branch("2.4");
    public static final ObjectIdentifier oid301_3_2_5 = CustomTabsIds.oid301_3.branch("2.5");
    public static final ObjectIdentifier oid301_3_2_6 = CustomTabsIds.oid301_3.branch("2.6");
    public static final ObjectIdentifier oid301_3_2_7 = CustomTabsIds.oid301_3.branch("2.7");
    public static final ObjectIdentifier oid301_3_2_8 = CustomTabsIds.oid301_3.branch("2.8");
    public static final ObjectIdentifier oid301_3_2_9 = CustomTabsIds.oid301_3.branch("2.9");
    public static final ObjectIdentifier oid301_3_2_10 = CustomTabsIds.oid301_3.branch("2.10");
    public static final ObjectIdentifier oid301_3_2_11 = CustomTabsIds.oid301_3.branch("2.11");
    public static final ObjectIdentifier oid302 = CustomTabsIds.root.branch("302");
    public static final ObjectIdentifier oid302_1 = CustomTabsIds.root.branch("302.1");
    public static final ObjectIdentifier oid302_2 = CustomTabsIds.root.branch("302.2");
    public static final ObjectIdentifier oid302_3 = CustomTabsIds.root.branch("302.3");
    public static final ObjectIdentifier oid401 = CustomTabsIds.root.branch("401");
    /**
     * Built from oid401, so it must stay declared after oid401.
     */
    public static final ObjectIdentifier oid401_2 = CustomTabsIds.oid401.branch("2");
    public static final ObjectIdentifier oid501 = CustomTabsIds.root.branch("501");
    public static final ObjectIdentifier oid502 = CustomTabsIds.root.branch("502");
    public static final ObjectIdentifier oid503 = CustomTabsIds.root.branch("503");
    public static final ObjectIdentifier oid504 = CustomTabsIds.root.branch("504");
    public static final ObjectIdentifier oid505 = CustomTabsIds.root.branch("505");
    public static final ObjectIdentifier oid506 = CustomTabsIds.root.branch("506");
    public static final ObjectIdentifier oid507 = CustomTabsIds.root.branch("507");
    public static final ObjectIdentifier oid520 = CustomTabsIds.root.branch("520");
    public static final ObjectIdentifier oid521 = CustomTabsIds.root.branch("521");
    public static final ObjectIdentifier oid522 = CustomTabsIds.root.branch("522");
}
