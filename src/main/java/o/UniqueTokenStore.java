/*
 * Keeps a random UUID and a running counter in the StoreUniqueTokenName shared preferences, and
 * joins them into new token names. The UUID is created on first need and reused afterward.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UniqueTokenStore {
    private final SharedPreferences prefs;
    String uniqueToken;

    @Inject
    public UniqueTokenStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("StoreUniqueTokenName", 0);
        // Loads or creates the token at construction, so uniqueToken is set before
        // generateTokenName can use it.
        this.uniqueToken = getUniqueToken();
    }

    public int incrementCount() {
        SharedPreferences.Editor edit = this.prefs.edit();
        // A missing COUNT reads as 0, so the first call returns 1.
        int i = this.prefs.getInt("COUNT", 0) + 1;
        edit.putInt("COUNT", i);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the next getInt already sees the new count.
        edit.apply();
        return i;
    }

    /** A name for a new token: this install's token with the next count, so no two names repeat. */
    public String generateTokenName() {
        // The count is appended with no separator, so count 3 simply adds "3" after the UUID text.
        return uniqueToken + incrementCount();
    }

    public String getUniqueToken() {
        String string = this.prefs.getString("UniqueName", (String) null);
        // Only the first call with no stored value creates a UUID; later calls return the stored
        // one.
        return string == null ? createUniqueToken() : string;
    }

    private String createUniqueToken() {
        SharedPreferences.Editor edit = this.prefs.edit();
        String uuid = UUID.randomUUID().toString();
        edit.putString("UniqueName", uuid);
        edit.apply();
        return uuid;
    }
}
