/*
 * Holds shared ObjectIdentifier constants. Some are built from dotted strings, some are derived by
 * branching from a base identifier, and the rest re-export identifiers from SharedOids under REF_
 * names. Interface fields are initialized in textual order. A constant can therefore depend on
 * another only if it is declared below it, as the branch derivations and the REF aliases do.
 */
package o;

/**
 * Object identifiers grouped under common base arcs.
 */
public interface OidRegistry {
    /**
     * ROOT_OID_1 through ROOT_OID_5 below each come from this identifier by calling branch with a
     * single arc, 1 to 5. They depend on this field being initialized first.
     */
    public static final ObjectIdentifier ROOT_OID = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.5.3.2");
    public static final ObjectIdentifier ROOT_OID_1 = ROOT_OID.branch("1");
    public static final ObjectIdentifier ROOT_OID_2 = ROOT_OID.branch("2");
    public static final ObjectIdentifier ROOT_OID_3 = ROOT_OID.branch("3");
    public static final ObjectIdentifier ROOT_OID_4 = ROOT_OID.branch("4");
    public static final ObjectIdentifier ROOT_OID_5 = ROOT_OID.branch("5");
    /**
     * The BASE_OID group repeats the ROOT_OID pattern: five constants derived through branch with
     * arcs 1 to 5.
     */
    public static final ObjectIdentifier BASE_OID = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.3");
    public static final ObjectIdentifier BASE_OID_1 = BASE_OID.branch("1");
    public static final ObjectIdentifier BASE_OID_2 = BASE_OID.branch("2");
    public static final ObjectIdentifier BASE_OID_3 = BASE_OID.branch("3");
    public static final ObjectIdentifier BASE_OID_4 = BASE_OID.branch("4");
    public static final ObjectIdentifier BASE_OID_5 = BASE_OID.branch("5");
    /**
     * These five identifiers are written out as full dotted strings rather than derived through
     * branch. OID_4_2_1 to OID_4_2_3 spell out the OID_4_2 string plus one arc each, so editing
     * OID_4_2 does not change them.
     */
    public static final ObjectIdentifier OID_4_1 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.1");
    public static final ObjectIdentifier OID_4_2 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2");
    public static final ObjectIdentifier OID_4_2_1 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.1");
    public static final ObjectIdentifier OID_4_2_2 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.2");
    public static final ObjectIdentifier OID_4_2_3 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.3");

    /**
     * REF_01 to REF_23 map one-to-one onto SharedOids.OID_01 to OID_23. Each points at the same
     * object SharedOids holds.
     */
    public static final ObjectIdentifier REF_01 = SharedOids.OID_01;
    public static final ObjectIdentifier REF_02 = SharedOids.OID_02;
    public static final ObjectIdentifier REF_03 = SharedOids.OID_03;
    public static final ObjectIdentifier REF_04 = SharedOids.OID_04;
    public static final ObjectIdentifier REF_05 = SharedOids.OID_05;
    public static final ObjectIdentifier REF_06 = SharedOids.OID_06;
    public static final ObjectIdentifier REF_07 = SharedOids.OID_07;
    public static final ObjectIdentifier REF_08 = SharedOids.OID_08;
    public static final ObjectIdentifier REF_09 = SharedOids.OID_09;
    public static final ObjectIdentifier REF_10 = SharedOids.OID_10;
    public static final ObjectIdentifier REF_11 = SharedOids.OID_11;
    public static final ObjectIdentifier REF_12 = SharedOids.OID_12;
    public static final ObjectIdentifier REF_13 = SharedOids.OID_13;
    public static final ObjectIdentifier REF_14 = SharedOids.OID_14;
    public static final ObjectIdentifier REF_15 = SharedOids.OID_15;
    public static final ObjectIdentifier REF_16 = SharedOids.OID_16;
    public static final ObjectIdentifier REF_17 = SharedOids.OID_17;
    public static final ObjectIdentifier REF_18 = SharedOids.OID_18;
    public static final ObjectIdentifier REF_19 = SharedOids.OID_19;
    public static final ObjectIdentifier REF_20 = SharedOids.OID_20;
    public static final ObjectIdentifier REF_21 = SharedOids.OID_21;
    public static final ObjectIdentifier REF_22 = SharedOids.OID_22;
    public static final ObjectIdentifier REF_23 = SharedOids.OID_23;
    /**
     * REF_24 to REF_31 are aliases, not new identifiers. They pair with REF_07, 08, 09, 10, 16,
     * 17, 22 and 23 in that order. Comparing any of them with its partner by identity gives true.
     */
    public static final ObjectIdentifier REF_24 = REF_07;
    public static final ObjectIdentifier REF_25 = REF_08;
    public static final ObjectIdentifier REF_26 = REF_09;
    public static final ObjectIdentifier REF_27 = REF_10;
    public static final ObjectIdentifier REF_28 = REF_16;
    public static final ObjectIdentifier REF_29 = REF_17;
    public static final ObjectIdentifier REF_30 = REF_22;
    public static final ObjectIdentifier REF_31 = REF_23;
    /**
     * Because of the eight aliases above, the REF and SharedOids numbers part ways from here:
     * REF_32 to REF_34 hold SharedOids.OID_24 to OID_26.
     */
    public static final ObjectIdentifier REF_32 = SharedOids.OID_24;
    public static final ObjectIdentifier REF_33 = SharedOids.OID_25;
    public static final ObjectIdentifier REF_34 = SharedOids.OID_26;

}
