/*
 * Gson-serialisable holder of one token key, stored under the JSON name tokenKey, which clearToken
 * sets to null.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class TokenHolder {
    @SerializedName("tokenKey")
    private String tokenKey;

    public TokenHolder(String tokenKeyStr) {
        this.tokenKey = tokenKeyStr;
    }

    public void clearToken() {
        this.tokenKey = null;
    }
}
