/*
 * Defines a table of object identifier constants under one fixed root, each built once by calling
 * branch on an identifier declared above it. Most fields branch straight from root; the 301.3 and
 * 401 families branch from their own parent field instead. Because the fields are not compile-time
 * constants, touching any one of them initialises the whole interface and runs every branch call
 * here in declaration order. Nothing is reassigned after that, so each field always returns the
 * same object.
 */
package o;

// Object identifiers branching off the 1.2.156.10197.1 arc.
public interface GMObjectIdentifiers {
    /**
     * Interface fields are initialised in declaration order, and the qualified GMObjectIdentifiers.root
     * references get past the compiler's forward-reference check. If root were declared below any
     * field that uses it, that field would see null and class initialisation would fail.
     */
    public static final ObjectIdentifier root = new ObjectIdentifier("1.2.156.10197.1");
    /**
     * Each field is root extended by the dotted suffix echoed in its name, with underscores
     * standing for dots. For example, oid104_10 passes "104.10" and oid301_101 passes "301.101".
     */
    public static final ObjectIdentifier oid101_1 = GMObjectIdentifiers.root.branch("101.1");
    /**
     * Each suffix here is independent of its neighbours, so deleting or reordering fields within a
     * root-based group changes no other value.
     */
    public static final ObjectIdentifier oid101_2 = GMObjectIdentifiers.root.branch("101.2");
    public static final ObjectIdentifier oid101_3 = GMObjectIdentifiers.root.branch("101.3");
    public static final ObjectIdentifier oid101_4 = GMObjectIdentifiers.root.branch("101.4");
    /**
     * There is no oid102 field; the 102 group spells its first arc in every suffix instead.
     */
    public static final ObjectIdentifier oid102_1 = GMObjectIdentifiers.root.branch("102.1");
    public static final ObjectIdentifier oid102_2 = GMObjectIdentifiers.root.branch("102.2");
    public static final ObjectIdentifier oid102_3 = GMObjectIdentifiers.root.branch("102.3");
    public static final ObjectIdentifier oid102_4 = GMObjectIdentifiers.root.branch("102.4");
    public static final ObjectIdentifier oid102_5 = GMObjectIdentifiers.root.branch("102.5");
    public static final ObjectIdentifier oid102_6 = GMObjectIdentifiers.root.branch("102.6");
    public static final ObjectIdentifier oid103_1 = GMObjectIdentifiers.root.branch("103.1");
    public static final ObjectIdentifier oid103_2 = GMObjectIdentifiers.root.branch("103.2");
    public static final ObjectIdentifier oid103_3 = GMObjectIdentifiers.root.branch("103.3");
    public static final ObjectIdentifier oid103_4 = GMObjectIdentifiers.root.branch("103.4");
    public static final ObjectIdentifier oid103_5 = GMObjectIdentifiers.root.branch("103.5");
    public static final ObjectIdentifier oid103_6 = GMObjectIdentifiers.root.branch("103.6");
    /**
     * The 104 group runs 104.1 to 104.12 and then jumps to 104.100; arcs are whole numbers, not
     * decimals.
     */
    public static final ObjectIdentifier oid104_1 = GMObjectIdentifiers.root.branch("104.1");
    public static final ObjectIdentifier oid104_2 = GMObjectIdentifiers.root.branch("104.2");
    public static final ObjectIdentifier oid104_3 = GMObjectIdentifiers.root.branch("104.3");
    public static final ObjectIdentifier oid104_4 = GMObjectIdentifiers.root.branch("104.4");
    public static final ObjectIdentifier oid104_5 = GMObjectIdentifiers.root.branch("104.5");
    public static final ObjectIdentifier oid104_6 = GMObjectIdentifiers.root.branch("104.6");
    public static final ObjectIdentifier oid104_7 = GMObjectIdentifiers.root.branch("104.7");
    public static final ObjectIdentifier oid104_8 = GMObjectIdentifiers.root.branch("104.8");
    public static final ObjectIdentifier oid104_9 = GMObjectIdentifiers.root.branch("104.9");
    /**
     * oid104_10 traces to the root followed by arcs 104 and 10; it is a sibling of oid104_1, not
     * its child.
     */
    public static final ObjectIdentifier oid104_10 = GMObjectIdentifiers.root.branch("104.10");
    public static final ObjectIdentifier oid104_11 = GMObjectIdentifiers.root.branch("104.11");
    public static final ObjectIdentifier oid104_12 = GMObjectIdentifiers.root.branch("104.12");
    public static final ObjectIdentifier oid104_100 = GMObjectIdentifiers.root.branch("104.100");
    /**
     * Single-arc suffixes such as 201 give an identifier just one arc below root.
     */
    public static final ObjectIdentifier oid201 = GMObjectIdentifiers.root.branch("201");
    /**
     * oid301_1 does not read the oid301 field; both come from root, so each stands alone and
     * either can move without affecting the other.
     */
    public static final ObjectIdentifier oid301 = GMObjectIdentifiers.root.branch("301");
    public static final ObjectIdentifier oid301_1 = GMObjectIdentifiers.root.branch("301.1");
    public static final ObjectIdentifier oid301_2 = GMObjectIdentifiers.root.branch("301.2");
    public static final ObjectIdentifier oid301_3 = GMObjectIdentifiers.root.branch("301.3");
    /**
     * The suffix 301.101 is two arcs, 301 and 101, so this field sits beside oid301_1 under arc
     * 301, not below it.
     */
    public static final ObjectIdentifier oid301_101 = GMObjectIdentifiers.root.branch("301.101");
    /**
     * These extend oid301_3 rather than root, so they must stay declared after it. Their names
     * still spell the full path from root: oid301_3_1 passes only "1".
     */
    public static final ObjectIdentifier oid301_3_1 = GMObjectIdentifiers.oid301_3.branch("1");
    /**
     * Traced: oid301_3 is root plus arcs 301 and 3, so this field is root plus arcs 301, 3 and 2.
     */
    public static final ObjectIdentifier oid301_3_2 = GMObjectIdentifiers.oid301_3.branch("2");
    /**
     * These take a two-arc suffix from oid301_3 instead of branching from oid301_3_2. Moving
     * oid301_3_2 therefore leaves them untouched, while moving oid301_3 does not.
     */
    public static final ObjectIdentifier oid301_3_2_1 = GMObjectIdentifiers.oid301_3.branch("2.1");
    public static final ObjectIdentifier oid301_3_2_2 = GMObjectIdentifiers.oid301_3.branch("2.2");
    public static final ObjectIdentifier oid301_3_2_3 = GMObjectIdentifiers.oid301_3.branch("2.3");
    public static final ObjectIdentifier oid301_3_2_4 = GMObjectIdentifiers.oid301_3.branch("2.4");
    public static final ObjectIdentifier oid301_3_2_5 = GMObjectIdentifiers.oid301_3.branch("2.5");
    public static final ObjectIdentifier oid301_3_2_6 = GMObjectIdentifiers.oid301_3.branch("2.6");
    public static final ObjectIdentifier oid301_3_2_7 = GMObjectIdentifiers.oid301_3.branch("2.7");
    public static final ObjectIdentifier oid301_3_2_8 = GMObjectIdentifiers.oid301_3.branch("2.8");
    public static final ObjectIdentifier oid301_3_2_9 = GMObjectIdentifiers.oid301_3.branch("2.9");
    /**
     * 2.10 and 2.11 follow 2.9 as arcs 10 and 11 under arc 2, the same whole-number rule as
     * 104.10.
     */
    public static final ObjectIdentifier oid301_3_2_10 = GMObjectIdentifiers.oid301_3.branch("2.10");
    public static final ObjectIdentifier oid301_3_2_11 = GMObjectIdentifiers.oid301_3.branch("2.11");
    /**
     * Back to root-based suffixes: the 302 fields, like oid301, sit beside their family head
     * rather than branching from it.
     */
    public static final ObjectIdentifier oid302 = GMObjectIdentifiers.root.branch("302");
    public static final ObjectIdentifier oid302_1 = GMObjectIdentifiers.root.branch("302.1");
    public static final ObjectIdentifier oid302_2 = GMObjectIdentifiers.root.branch("302.2");
    public static final ObjectIdentifier oid302_3 = GMObjectIdentifiers.root.branch("302.3");
    public static final ObjectIdentifier oid401 = GMObjectIdentifiers.root.branch("401");
    /**
     * Built from oid401, so it must stay declared after oid401.
     */
    public static final ObjectIdentifier oid401_2 = GMObjectIdentifiers.oid401.branch("2");
    /**
     * From here every field is again a single arc under root: 501 to 507, then 520 to 522, with no
     * fields for the numbers between.
     */
    public static final ObjectIdentifier oid501 = GMObjectIdentifiers.root.branch("501");
    public static final ObjectIdentifier oid502 = GMObjectIdentifiers.root.branch("502");
    public static final ObjectIdentifier oid503 = GMObjectIdentifiers.root.branch("503");
    public static final ObjectIdentifier oid504 = GMObjectIdentifiers.root.branch("504");
    public static final ObjectIdentifier oid505 = GMObjectIdentifiers.root.branch("505");
    public static final ObjectIdentifier oid506 = GMObjectIdentifiers.root.branch("506");
    public static final ObjectIdentifier oid507 = GMObjectIdentifiers.root.branch("507");
    public static final ObjectIdentifier oid520 = GMObjectIdentifiers.root.branch("520");
    public static final ObjectIdentifier oid521 = GMObjectIdentifiers.root.branch("521");
    public static final ObjectIdentifier oid522 = GMObjectIdentifiers.root.branch("522");
}
