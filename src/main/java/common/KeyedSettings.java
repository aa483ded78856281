/*
 * Settings record that holds a key holder, a count and two byte arrays. Both arrays go through the
 * same CallDispatcher.dispatch call when they are stored and again when they are read, with the
 * current time truncated to int as the last argument.
 */
package common;

public class KeyedSettings implements Settings {
    private KeyHolder affectedDevices;
    private byte[] firstBytes;
    private int count;
    private byte[] secondBytes;

    public byte[] getFirstBytes() {
        // Callers receive the value that dispatch returns for the stored array, not the field as
        // it is held.
        return (byte[]) CallDispatcher.dispatch(new Object[]{this.firstBytes}, -460458624, 460458624, (int) System.currentTimeMillis());
    }

    public byte[] getSecondBytes() {
        return (byte[]) CallDispatcher.dispatch(new Object[]{this.secondBytes}, -460458624, 460458624, (int) System.currentTimeMillis());
    }

    public int getCount() {
        return this.count;
    }

    public KeyHolder getAffectedDevices() {
        return this.affectedDevices;
    }

    public KeyedSettings(KeyHolder affectedDevices, int count, byte[] firstBytes, byte[] secondBytes) {
        this.affectedDevices = affectedDevices;
        // The constructor arguments are stored only as their dispatched results.
        this.firstBytes = (byte[]) CallDispatcher.dispatch(new Object[]{firstBytes}, -460458624, 460458624, (int) System.currentTimeMillis());
        this.count = count;
        this.secondBytes = (byte[]) CallDispatcher.dispatch(new Object[]{secondBytes}, -460458624, 460458624, (int) System.currentTimeMillis());
    }
}
