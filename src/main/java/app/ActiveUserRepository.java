/*
 * Stores the app's token users in private SharedPreferences. The list of activated users and a
 * list of deleted-token records are kept as JSON arrays in one preference file, and the current
 * user's token name is kept as a plain string in another. Each read parses the whole stored array
 * into a new mutable list, and each write replaces the whole array, so callers change a list they
 * got from a read and pass it back. Deleting a user first appends a deleted-token record and then
 * rewrites the user list without that user; removeDeletedToken later drops such a record by key.
 * All writes use commit, so they finish before the method returns.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.DeletedToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ActiveUserRepository {
    private static final String TAG = "UserRepository";
    private final Gson gson;
    private final SharedPreferences activeUserPrefs;
    private final SharedPreferences activationPrefs;

    public ActiveUserRepository(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The first file holds only the current user name; the
        // second holds both JSON lists.
        this.activeUserPrefs = context.getSharedPreferences("StoreActiveUser", 0);
        this.activationPrefs = context.getSharedPreferences("StoreActivationData", 0);
        this.gson = createGson();
    }

    public List<ActiveUser> getActiveUsers() {
        List<ActiveUser> activeUsers = new ArrayList();
        String usersJson = this.activationPrefs.getString("key_activated_users", null);
        if (usersJson != null) {
            // Parses with the Gson that has ActiveUserTypeAdapter registered. Malformed JSON is
            // not caught here and reaches the caller as JsonSyntaxException, while a stored JSON
            // null gives an empty list.
            ActiveUser[] activeUserArray = this.gson.fromJson(usersJson, ActiveUser[].class);
            if (activeUserArray != null) {
                activeUsers.addAll(Arrays.asList(activeUserArray));
            }
        }
        return activeUsers;
    }

    public List<DeletedToken> getDeletedTokens() {
        String deletedTokenUsers = this.activationPrefs.getString("key_delete_token_users", null);
        List<DeletedToken> deleteTokenUsers = new ArrayList();
        if (deletedTokenUsers != null) {
            try {
                // Uses a default Gson. A JsonSyntaxException is only logged and the list comes
                // back empty, so corrupt data reads as no deleted tokens.
                DeletedToken[] deletedTokens = new Gson().fromJson(deletedTokenUsers, DeletedToken[].class);
                if (deletedTokens != null) {
                    deleteTokenUsers.addAll(Arrays.asList(deletedTokens));
                }
            } catch (JsonSyntaxException e) {
                Log.d(TAG, "DeleteToken data parsing failed", e);
            }
        }
        return deleteTokenUsers;
    }

    public void removeDeletedToken(String deletedTokenKey) {
        List<DeletedToken> notDeletedTokens = getDeletedTokens();
        Iterator it = notDeletedTokens.iterator();
        while (it.hasNext()) {
            DeletedToken deletedToken = (DeletedToken) it.next();
            // Matches ignoring case and stops at the first hit, so only one record is removed even
            // if duplicates exist. Breaking right after the remove keeps the iterator from being
            // advanced past a structural change, which would throw
            // ConcurrentModificationException. A null key argument matches nothing.
            if (deletedToken.getTokenKey().equalsIgnoreCase(deletedTokenKey)) {
                notDeletedTokens.remove(deletedToken);
                break;
            }
        }
        // The list is written back even when nothing matched.
        writeDeletedTokens(notDeletedTokens);
    }

    public String getActiveUserName() {
        return this.activeUserPrefs.getString("StoreActiveUser", null);
    }

    public void setActiveUserName(ActiveUser activeUser) {
        // Stores only the token name; getActiveUserName returns null until this has been called
        // once.
        this.activeUserPrefs.edit().putString("StoreActiveUser", activeUser.getTokenName()).commit();
    }

    public void saveActiveUsers(List<ActiveUser> activeUsers) {
        writeActiveUsers(activeUsers);
    }

    /**
     * The deleted-token record is committed before the user list. activeUsers is the caller's list
     * and is modified in place, with removal based on ActiveUser.equals. Calling this twice for
     * the same user appends a second record.
     */
    public void deleteActiveUser(ActiveUser activeUserToDelete, List<ActiveUser> activeUsers) {
        List<DeletedToken> deletedTokens = getDeletedTokens();
        deletedTokens.add(new DeletedToken(activeUserToDelete.getTokenKey()));
        writeDeletedTokens(deletedTokens);
        activeUsers.remove(activeUserToDelete);
        writeActiveUsers(activeUsers);
    }

    public void writeActiveUsers(List<ActiveUser> activeUsers) {
        // Serialises with a fresh default Gson rather than the adapter-configured field, so
        // ActiveUserTypeAdapter only takes part in reading.
        this.activationPrefs.edit().putString("key_activated_users", new Gson().toJson(activeUsers)).commit();
    }

    private void writeDeletedTokens(List<DeletedToken> notDeletedTokens) {
        this.activationPrefs.edit().putString("key_delete_token_users", new Gson().toJson(notDeletedTokens)).commit();
    }

    private Gson createGson() {
        return new GsonBuilder().registerTypeAdapter(ActiveUser.class, new ActiveUserTypeAdapter()).create();
    }
}
