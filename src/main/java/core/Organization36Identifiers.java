/*
 * Builds a tree of ObjectIdentifier constants under one root, deriving some straight from root
 * with multi-arc strings and others by calling branch on an already defined parent, so the chain
 * from arc3_2_8 through arc3_2_8_1_1 ends in fourteen sibling leaves numbered one to fourteen.
 */
package core;

import o.ObjectIdentifier;

// Object identifiers under the 1.3.36.3 arc.
public interface Organization36Identifiers {
    ObjectIdentifier root = new ObjectIdentifier("1.3.36.3");
    ObjectIdentifier arc2_1 = Organization36Identifiers.root.branch("2.1");
    ObjectIdentifier arc2_2 = Organization36Identifiers.root.branch("2.2");
    ObjectIdentifier arc2_3 = Organization36Identifiers.root.branch("2.3");
    ObjectIdentifier arc3_1 = Organization36Identifiers.root.branch("3.1");
    /**
     * These three branch off arc3_1 rather than root, so arc3_1 must stay above them; interface
     * constants initialize in textual order, and a parent read too early is still null, which
     * makes branch fail while the interface initializes.
     */
    ObjectIdentifier arc3_1_2 = Organization36Identifiers.arc3_1.branch("2");
    ObjectIdentifier arc3_1_3 = Organization36Identifiers.arc3_1.branch("3");
    ObjectIdentifier arc3_1_4 = Organization36Identifiers.arc3_1.branch("4");
    ObjectIdentifier arc3_2 = Organization36Identifiers.root.branch("3.2");
    ObjectIdentifier arc3_2_1 = Organization36Identifiers.arc3_2.branch("1");
    ObjectIdentifier arc3_2_2 = Organization36Identifiers.arc3_2.branch("2");
    /**
     * arc3_2_8 comes straight from root with "3.2.8" rather than from arc3_2, so it does not
     * depend on arc3_2 being initialized first.
     */
    ObjectIdentifier arc3_2_8 = Organization36Identifiers.root.branch("3.2.8");
    ObjectIdentifier arc3_2_8_1 = Organization36Identifiers.arc3_2_8.branch("1");
    /**
     * Every leaf below reads arc3_2_8_1_1, which reads arc3_2_8_1, so moving a parent beneath its
     * children breaks initialization.
     */
    ObjectIdentifier arc3_2_8_1_1 = Organization36Identifiers.arc3_2_8_1.branch("1");
    ObjectIdentifier arc3_2_8_1_1_1 = Organization36Identifiers.arc3_2_8_1_1.branch("1");
    ObjectIdentifier arc3_2_8_1_1_2 = Organization36Identifiers.arc3_2_8_1_1.branch("2");
    ObjectIdentifier arc3_2_8_1_1_3 = Organization36Identifiers.arc3_2_8_1_1.branch("3");
    ObjectIdentifier arc3_2_8_1_1_4 = Organization36Identifiers.arc3_2_8_1_1.branch("4");
    ObjectIdentifier arc3_2_8_1_1_5 = Organization36Identifiers.arc3_2_8_1_1.branch("5");
    ObjectIdentifier arc3_2_8_1_1_6 = Organization36Identifiers.arc3_2_8_1_1.branch("6");
    ObjectIdentifier arc3_2_8_1_1_7 = Organization36Identifiers.arc3_2_8_1_1.branch("7");
    ObjectIdentifier arc3_2_8_1_1_8 = Organization36Identifiers.arc3_2_8_1_1.branch("8");
    ObjectIdentifier arc3_2_8_1_1_9 = Organization36Identifiers.arc3_2_8_1_1.branch("9");
    ObjectIdentifier arc3_2_8_1_1_10 = Organization36Identifiers.arc3_2_8_1_1.branch("10");
    ObjectIdentifier arc3_2_8_1_1_11 = Organization36Identifiers.arc3_2_8_1_1.branch("11");
    ObjectIdentifier arc3_2_8_1_1_12 = Organization36Identifiers.arc3_2_8_1_1.branch("12");
    ObjectIdentifier arc3_2_8_1_1_13 = Organization36Identifiers.arc3_2_8_1_1.branch("13");
    ObjectIdentifier arc3_2_8_1_1_14 = Organization36Identifiers.arc3_2_8_1_1.branch("14");
}
