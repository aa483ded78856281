/*
 * Defines a root ObjectIdentifier constant from a fixed dotted identifier string.
 */
package o;

public interface Oids {
    ObjectIdentifier ROOT = new ObjectIdentifier("1.2.250.1.223.101.256.1");
}
