/*
 * Defines shared ObjectIdentifier constants under one dotted arc, built once when the interface is
 * initialized; interface fields are implicitly public, static and final.
 */
package o;

public interface OidConstants {
   /**
    * Each constant's name repeats the arc digits after 1.3.6.1.4.1, with underscores in place of
    * dots.
    */
   ObjectIdentifier OID_11591_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.1");
   ObjectIdentifier OID_11591_2 = new ObjectIdentifier("1.3.6.1.4.1.11591.2");
   ObjectIdentifier OID_11591_2_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
   ObjectIdentifier OID_11591_2_1_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
   ObjectIdentifier OID_11591_3 = new ObjectIdentifier("1.3.6.1.4.1.11591.3");
   ObjectIdentifier OID_11591_12 = new ObjectIdentifier("1.3.6.1.4.1.11591.12");
   ObjectIdentifier OID_11591_12_2 = new ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
   ObjectIdentifier OID_11591_13 = new ObjectIdentifier("1.3.6.1.4.1.11591.13");
   ObjectIdentifier OID_11591_13_2 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
   ObjectIdentifier OID_11591_13_2_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
   ObjectIdentifier OID_11591_13_2_2 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
   ObjectIdentifier OID_11591_13_2_3 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
   ObjectIdentifier OID_11591_13_2_4 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
   ObjectIdentifier OID_11591_13_2_21 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
   ObjectIdentifier OID_11591_13_2_22 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
   ObjectIdentifier OID_11591_13_2_23 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
   ObjectIdentifier OID_11591_13_2_24 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
   ObjectIdentifier OID_11591_13_2_41 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
   ObjectIdentifier OID_11591_13_2_42 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
   ObjectIdentifier OID_11591_13_2_43 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
   ObjectIdentifier OID_11591_13_2_44 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
   ObjectIdentifier OID_11591_14 = new ObjectIdentifier("1.3.6.1.4.1.11591.14");
   ObjectIdentifier OID_11591_14_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
   ObjectIdentifier OID_11591_15 = new ObjectIdentifier("1.3.6.1.4.1.11591.15");
   /**
    * Built from OID_11591_15 with branch instead of a literal; this works because that field is
    * declared above and so is already initialized when this initializer runs.
    */
   ObjectIdentifier OID_11591_15_1 = OidConstants.OID_11591_15.branch("1");
}
