/*
 * Declares one shared identifier constant, created once when the interface is initialized.
 */
package o;

public interface OutputConfigurationCompatApi24ImplOutputConfigurationParamsApi24 {
    util.a.y.dy.AsnObjectIdentifier EMPTY = new util.a.y.dy.AsnObjectIdentifier("");
}
