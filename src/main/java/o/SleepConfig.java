/*
 * Gson binds the JSON key sleepMS to a string field, exposed read-only.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class SleepConfig extends BaseConfig {
    @SerializedName("sleepMS")
    private String sleepMS;

    public final String getSleepMS() {
        return this.sleepMS;
    }
}
