/*
 * Holds optional CreationExtras until a SavedStateHandle exists. It records whether it was created
 * without extras and reports cleared once both the handle and the extras are null.
 */
package o;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateHolder {
    private SavedStateHandle handle;
    private final boolean createdWithoutExtras;
    private CreationExtras extras;

    public SavedStateHolder(CreationExtras creationExtras) {
        this.createdWithoutExtras = creationExtras == null;
        this.extras = creationExtras;
    }

    public void clearExtras() {
        this.extras = null;
    }

    public void updateExtras(CreationExtras creationExtras) {
        // Updates are ignored once a handle is set.
        if (this.handle == null) {
            this.extras = creationExtras;
        }
    }

    public boolean isCleared() {
        return this.handle == null && this.extras == null;
    }
}
