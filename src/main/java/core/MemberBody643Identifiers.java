/*
 * Declares ObjectIdentifier constants, each made by calling branch on one shared root with a
 * relative dotted arc string, so every value depends on root being set first.
 */
package core;

import o.ObjectIdentifier;

// Object identifiers under the 1.2.643.2.2 arc.
public interface MemberBody643Identifiers {
    /**
     * Interface fields are implicitly public, static and final and are set in declaration order
     * when the interface initializes, so root must stay above every constant that reads it; a
     * qualified forward reference would see null and make branch fail during initialization.
     */
    ObjectIdentifier root = new ObjectIdentifier("1.2.643.2.2");
    ObjectIdentifier arc9 = MemberBody643Identifiers.root.branch("9");
    ObjectIdentifier arc10 = MemberBody643Identifiers.root.branch("10");
    /**
     * A relative string may hold more than one arc, as "13.0" does here; the non-numeric order of
     * the declarations below has no effect on their values.
     */
    ObjectIdentifier arc13_0 = MemberBody643Identifiers.root.branch("13.0");
    ObjectIdentifier arc13_1 = MemberBody643Identifiers.root.branch("13.1");
    ObjectIdentifier arc21 = MemberBody643Identifiers.root.branch("21");
    ObjectIdentifier arc31_0 = MemberBody643Identifiers.root.branch("31.0");
    ObjectIdentifier arc31_1 = MemberBody643Identifiers.root.branch("31.1");
    ObjectIdentifier arc31_2 = MemberBody643Identifiers.root.branch("31.2");
    ObjectIdentifier arc31_3 = MemberBody643Identifiers.root.branch("31.3");
    ObjectIdentifier arc31_4 = MemberBody643Identifiers.root.branch("31.4");
    ObjectIdentifier arc20 = MemberBody643Identifiers.root.branch("20");
    ObjectIdentifier arc19 = MemberBody643Identifiers.root.branch("19");
    ObjectIdentifier arc4 = MemberBody643Identifiers.root.branch("4");
    ObjectIdentifier arc3 = MemberBody643Identifiers.root.branch("3");
    ObjectIdentifier arc30_1 = MemberBody643Identifiers.root.branch("30.1");
    ObjectIdentifier arc32_2 = MemberBody643Identifiers.root.branch("32.2");
    ObjectIdentifier arc32_3 = MemberBody643Identifiers.root.branch("32.3");
    ObjectIdentifier arc32_4 = MemberBody643Identifiers.root.branch("32.4");
    ObjectIdentifier arc32_5 = MemberBody643Identifiers.root.branch("32.5");
    ObjectIdentifier arc33_1 = MemberBody643Identifiers.root.branch("33.1");
    ObjectIdentifier arc33_2 = MemberBody643Identifiers.root.branch("33.2");
    ObjectIdentifier arc33_3 = MemberBody643Identifiers.root.branch("33.3");
    ObjectIdentifier arc35_1 = MemberBody643Identifiers.root.branch("35.1");
    ObjectIdentifier arc35_2 = MemberBody643Identifiers.root.branch("35.2");
    ObjectIdentifier arc35_3 = MemberBody643Identifiers.root.branch("35.3");
    ObjectIdentifier arc36_0 = MemberBody643Identifiers.root.branch("36.0");
    ObjectIdentifier arc36_1 = MemberBody643Identifiers.root.branch("36.1");
    /**
     * These two pass the same relative strings as arc36_0 and arc36_1, so each pair names the same
     * dotted path under root.
     */
    ObjectIdentifier arc36_0Alt = MemberBody643Identifiers.root.branch("36.0");
    ObjectIdentifier arc36_1Alt = MemberBody643Identifiers.root.branch("36.1");
    ObjectIdentifier arc96 = MemberBody643Identifiers.root.branch("96");
    ObjectIdentifier arc98 = MemberBody643Identifiers.root.branch("98");
}
