/*
 * Lifecycle-bound cache whose size, enabled and persistent flags and name prefix are set from
 * outside.
 */
package o;

public interface Cache extends Lifecycle
{
    void setSize(int n);

    void setEnabled(boolean b);

    void setPersistent(boolean b);

    void setName(String prefix);

    void clear();

    void clearAll();
}
