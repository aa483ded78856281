/*
 * Declares a tree of object identifiers under one root, each child built by calling branch with a
 * single arc on its parent constant. Interface fields are implicitly public, static and final, and
 * they are initialised in declaration order, so each parent must be declared above its children.
 */
package o;

public interface ObjectIds
{
	ObjectIdentifier ROOT = new ObjectIdentifier("1.2.410.200046");
	
	/**
	 * Every other constant descends from ROOT through this arc, either directly or through
	 * ARC_1_1.
	 */
	ObjectIdentifier ARC_1 = ROOT.branch("1");
	ObjectIdentifier ARC_1_1 = ARC_1.branch("1");
	ObjectIdentifier ARC_1_2 = ARC_1.branch("2");
	ObjectIdentifier ARC_1_0 = ARC_1.branch("0");
	/**
	 * Built from the same parent and the same arc as ARC_1_1, so it names the same identifier
	 * under a second constant.
	 */
	ObjectIdentifier ARC_1_1_B = ARC_1.branch("1");
	/**
	 * The children of ARC_1_1 use arcs 1 to 15, 21 to 23 and 31 to 45; these are the only arcs
	 * declared under it.
	 */
	ObjectIdentifier ARC_1_1_1 = ARC_1_1.branch("1");
	ObjectIdentifier ARC_1_1_2 = ARC_1_1.branch("2");
	ObjectIdentifier ARC_1_1_3 = ARC_1_1.branch("3");
	ObjectIdentifier ARC_1_1_4 = ARC_1_1.branch("4");
	ObjectIdentifier ARC_1_1_5 = ARC_1_1.branch("5");
	ObjectIdentifier ARC_1_1_6 = ARC_1_1.branch("6");
	ObjectIdentifier ARC_1_1_7 = ARC_1_1.branch("7");
	ObjectIdentifier ARC_1_1_8 = ARC_1_1.branch("8");
	ObjectIdentifier ARC_1_1_9 = ARC_1_1.branch("9");
	ObjectIdentifier ARC_1_1_10 = ARC_1_1.branch("10");
	ObjectIdentifier ARC_1_1_11 = ARC_1_1.branch("11");
	ObjectIdentifier ARC_1_1_12 = ARC_1_1.branch("12");
	ObjectIdentifier ARC_1_1_13 = ARC_1_1.branch("13");
	ObjectIdentifier ARC_1_1_14 = ARC_1_1.branch("14");
	ObjectIdentifier ARC_1_1_15 = ARC_1_1.branch("15");
	ObjectIdentifier ARC_1_1_21 = ARC_1_1.branch("21");
	ObjectIdentifier ARC_1_1_22 = ARC_1_1.branch("22");
	ObjectIdentifier ARC_1_1_23 = ARC_1_1.branch("23");
	ObjectIdentifier ARC_1_1_31 = ARC_1_1.branch("31");
	ObjectIdentifier ARC_1_1_32 = ARC_1_1.branch("32");
	ObjectIdentifier ARC_1_1_33 = ARC_1_1.branch("33");
	ObjectIdentifier ARC_1_1_34 = ARC_1_1.branch("34");
	ObjectIdentifier ARC_1_1_35 = ARC_1_1.branch("35");
	ObjectIdentifier ARC_1_1_36 = ARC_1_1.branch("36");
	ObjectIdentifier ARC_1_1_37 = ARC_1_1.branch("37");
	ObjectIdentifier ARC_1_1_38 = ARC_1_1.branch("38");
	ObjectIdentifier ARC_1_1_39 = ARC_1_1.branch("39");
	ObjectIdentifier ARC_1_1_40 = ARC_1_1.branch("40");
	ObjectIdentifier ARC_1_1_41 = ARC_1_1.branch("41");
	ObjectIdentifier ARC_1_1_42 = ARC_1_1.branch("42");
	ObjectIdentifier ARC_1_1_43 = ARC_1_1.branch("43");
	ObjectIdentifier ARC_1_1_44 = ARC_1_1.branch("44");
	ObjectIdentifier ARC_1_1_45 = ARC_1_1.branch("45");
}
