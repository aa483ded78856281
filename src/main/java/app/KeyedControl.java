/*
 * Copies the group, generator, order, cofactor and seed from an existing parameter set and keeps a
 * key alongside them.
 */
package app;

public class KeyedControl extends GroupParameters {
    private final byte[] key;

    public KeyedControl(GroupParameters control, byte[] key) {
        super(control.getGroup(), control.getGenerator(), control.getOrder(), control.getCofactor(), control.getSeed());
        this.key = ByteArrays.copy(key);
    }
}
