/*
 * Object identifier constants built as a tree, each made by calling branch on an earlier constant
 * with one or more arcs. Interface fields are static final and initialized in declaration order,
 * so a parent must be declared before its children.
 */
package o;

public interface VersionTree {
    public static final ObjectId ROOT = new ObjectId("0.4.0.127.0.7");
    public static final ObjectId ROOT_1 = ROOT.branch("1");
    /**
     * Branches from ROOT with the two arcs "1.1", not from ROOT_1.
     */
    public static final ObjectId V1_1 = ROOT.branch("1.1");
    /**
     * The 4.1 and 5.1 groups both hang off V1_1; children declared out of numeric order, such as
     * 10 and 11 before 2, are harmless because siblings don't depend on each other.
     */
    public static final ObjectId V4_1 = V1_1.branch("4.1");
    public static final ObjectId V4_1_1 = V4_1.branch("1");
    public static final ObjectId V4_1_10 = V4_1.branch("10");
    public static final ObjectId V4_1_11 = V4_1.branch("11");
    public static final ObjectId V4_1_2 = V4_1.branch("2");
    public static final ObjectId V4_1_3 = V4_1.branch("3");
    public static final ObjectId V4_1_4 = V4_1.branch("4");
    public static final ObjectId V4_1_5 = V4_1.branch("5");
    public static final ObjectId V4_1_6 = V4_1.branch("6");
    public static final ObjectId V4_1_8 = V4_1.branch("8");
    public static final ObjectId V4_1_9 = V4_1.branch("9");
    public static final ObjectId V5_1 = V1_1.branch("5.1");
    public static final ObjectId V5_1_1 = V5_1.branch("1");
    public static final ObjectId V5_1_1_1 = V5_1_1.branch("1");
    public static final ObjectId V5_1_1_2 = V5_1_1.branch("2");
    public static final ObjectId V5_1_1_3 = V5_1_1.branch("3");
    public static final ObjectId V5_1_1_4 = V5_1_1.branch("4");
    public static final ObjectId V5_1_1_5 = V5_1_1.branch("5");
    public static final ObjectId V5_1_1_6 = V5_1_1.branch("6");
    public static final ObjectId V5_1_2 = V5_1.branch("2");
    public static final ObjectId V5_1_2_1 = V5_1_2.branch("1");
    public static final ObjectId V5_1_2_2 = V5_1_2.branch("2");
    public static final ObjectId V5_1_2_3 = V5_1_2.branch("3");
    public static final ObjectId V5_1_2_4 = V5_1_2.branch("4");
}
