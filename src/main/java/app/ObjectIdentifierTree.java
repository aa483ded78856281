/*
 * Declares a fixed tree of object identifiers as constants below one root. Each constant is built
 * by appending relative arcs to an already declared parent. Interface constants are initialized in
 * declaration order, so a parent must appear before its children or the child call would see null.
 */
package app;

import o.ObjectIdentifier;

// Each field name lists the identifier's arcs below the root identifier.
public interface ObjectIdentifierTree {
    /**
     * Every other constant in this interface descends from this root.
     */
    public static final ObjectIdentifier root = new ObjectIdentifier("1.3.36.3");
    public static final ObjectIdentifier arc2_1 = root.child("2.1");
    public static final ObjectIdentifier arc2_2 = root.child("2.2");
    public static final ObjectIdentifier arc2_3 = root.child("2.3");
    public static final ObjectIdentifier arc3_1 = root.child("3.1");
    /**
     * Built from arc3_1 plus "2", which gives arcs 3.1.2 below the root, as the name says.
     */
    public static final ObjectIdentifier arc3_1_2 = arc3_1.child("2");
    public static final ObjectIdentifier arc3_1_3 = arc3_1.child("3");
    public static final ObjectIdentifier arc3_1_4 = arc3_1.child("4");
    public static final ObjectIdentifier arc3_2 = root.child("3.2");
    public static final ObjectIdentifier arc3_2_1 = arc3_2.child("1");
    public static final ObjectIdentifier arc3_2_2 = arc3_2.child("2");
    /**
     * Built from the root with three arcs at once rather than from arc3_2, so it does not depend
     * on arc3_2 being initialized first.
     */
    public static final ObjectIdentifier arc3_2_8 = root.child("3.2.8");
    public static final ObjectIdentifier arc3_2_8_1 = arc3_2_8.child("1");
    /**
     * Parent of the fourteen numbered leaves declared below, arcs 1 through 14.
     */
    public static final ObjectIdentifier arc3_2_8_1_1 = arc3_2_8_1.child("1");
    public static final ObjectIdentifier arc3_2_8_1_1_1 = arc3_2_8_1_1.child("1");
    public static final ObjectIdentifier arc3_2_8_1_1_2 = arc3_2_8_1_1.child("2");
    public static final ObjectIdentifier arc3_2_8_1_1_3 = arc3_2_8_1_1.child("3");
    public static final ObjectIdentifier arc3_2_8_1_1_4 = arc3_2_8_1_1.child("4");
    public static final ObjectIdentifier arc3_2_8_1_1_5 = arc3_2_8_1_1.child("5");
    public static final ObjectIdentifier arc3_2_8_1_1_6 = arc3_2_8_1_1.child("6");
    public static final ObjectIdentifier arc3_2_8_1_1_7 = arc3_2_8_1_1.child("7");
    public static final ObjectIdentifier arc3_2_8_1_1_8 = arc3_2_8_1_1.child("8");
    public static final ObjectIdentifier arc3_2_8_1_1_9 = arc3_2_8_1_1.child("9");
    public static final ObjectIdentifier arc3_2_8_1_1_10 = arc3_2_8_1_1.child("10");
    public static final ObjectIdentifier arc3_2_8_1_1_11 = arc3_2_8_1_1.child("11");
    public static final ObjectIdentifier arc3_2_8_1_1_12 = arc3_2_8_1_1.child("12");
    public static final ObjectIdentifier arc3_2_8_1_1_13 = arc3_2_8_1_1.child("13");
    public static final ObjectIdentifier arc3_2_8_1_1_14 = arc3_2_8_1_1.child("14");
}
