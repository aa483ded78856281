/*
 * Sets, reads and clears a checked item, and saves or restores it via Bundle.
 */
package o;

import android.os.Bundle;

public interface StatefulCheckable {
    void clearCheckedItem();

    int getCheckedItem(int i);

    void restoreState(Bundle bundle);

    Bundle saveState();

    void setCheckedItem(int i);
}
