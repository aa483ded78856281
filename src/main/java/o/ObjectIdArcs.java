/*
 * A table of ObjectId constants, each built from ROOT by branch, which appends a dot and the given
 * arcs to ROOT's id. As interface fields they are public, static and final. They are built once,
 * in declaration order, when the interface is first initialized, and implementing classes can use
 * them unqualified.
 */
package o;

public interface ObjectIdArcs {
    /**
     * Must stay first: every other constant reads ROOT, and a use before its declaration does not
     * compile.
     */
    final ObjectId ROOT = new ObjectId("");

    final ObjectId OID_1_3_1_1 = ROOT.branch("1.3.1.1");

    final ObjectId EMPTY_1 = ROOT.branch("");

    /**
     * Six consecutive arcs under 1.2.2, each named after its arcs.
     */
    final ObjectId OID_1_2_2_1 = ROOT.branch("1.2.2.1");
    final ObjectId OID_1_2_2_2 = ROOT.branch("1.2.2.2");
    final ObjectId OID_1_2_2_3 = ROOT.branch("1.2.2.3");
    final ObjectId OID_1_2_2_4 = ROOT.branch("1.2.2.4");
    final ObjectId OID_1_2_2_5 = ROOT.branch("1.2.2.5");
    final ObjectId OID_1_2_2_6 = ROOT.branch("1.2.2.6");

    /**
     * From here the constants come in triples, 1.1.3.N.1 to 1.1.3.N.3 for N from 1 to 9, each a
     * separate object.
     */
    final ObjectId OID_1_1_3_1_1 = ROOT.branch("1.1.3.1.1");
    final ObjectId OID_1_1_3_1_2 = ROOT.branch("1.1.3.1.2");
    final ObjectId OID_1_1_3_1_3 = ROOT.branch("1.1.3.1.3");

    final ObjectId OID_1_1_3_2_1 = ROOT.branch("1.1.3.2.1");
    final ObjectId OID_1_1_3_2_2 = ROOT.branch("1.1.3.2.2");
    final ObjectId OID_1_1_3_2_3 = ROOT.branch("1.1.3.2.3");

     final ObjectId OID_1_1_3_3_1 = ROOT.branch("1.1.3.3.1");
     final ObjectId OID_1_1_3_3_2 = ROOT.branch("1.1.3.3.2");
     final ObjectId OID_1_1_3_3_3 = ROOT.branch("1.1.3.3.3");

     final ObjectId OID_1_1_3_4_1 = ROOT.branch("1.1.3.4.1");
     final ObjectId OID_1_1_3_4_2 = ROOT.branch("1.1.3.4.2");
     final ObjectId OID_1_1_3_4_3 = ROOT.branch("1.1.3.4.3");


     final ObjectId OID_1_1_3_5_1 = ROOT.branch("1.1.3.5.1");
     final ObjectId OID_1_1_3_5_2 = ROOT.branch("1.1.3.5.2");
     final ObjectId OID_1_1_3_5_3 = ROOT.branch("1.1.3.5.3");


     final ObjectId OID_1_1_3_6_1 = ROOT.branch("1.1.3.6.1");
     final ObjectId OID_1_1_3_6_2 = ROOT.branch("1.1.3.6.2");
     final ObjectId OID_1_1_3_6_3 = ROOT.branch("1.1.3.6.3");

     final ObjectId OID_1_1_3_7_1 = ROOT.branch("1.1.3.7.1");
     final ObjectId OID_1_1_3_7_2 = ROOT.branch("1.1.3.7.2");
     final ObjectId OID_1_1_3_7_3 = ROOT.branch("1.1.3.7.3");

     final ObjectId OID_1_1_3_8_1 = ROOT.branch("1.1.3.8.1");
     final ObjectId OID_1_1_3_8_2 = ROOT.branch("1.1.3.8.2");
     final ObjectId OID_1_1_3_8_3 = ROOT.branch("1.1.3.8.3");

     final ObjectId OID_1_1_3_9_1 = ROOT.branch("1.1.3.9.1");
     final ObjectId OID_1_1_3_9_2 = ROOT.branch("1.1.3.9.2");
     final ObjectId OID_1_1_3_9_3 = ROOT.branch("1.1.3.9.3");

    final ObjectId EMPTY_2 = ROOT.branch("");
    final ObjectId EMPTY_3 = ROOT.branch("");
     final ObjectId EMPTY_4 = ROOT.branch("");
}
