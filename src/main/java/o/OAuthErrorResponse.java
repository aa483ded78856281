/*
 * Gson model for an OAuth error body. The JSON keys error, error_description and error_reason fill
 * the three private fields, and any key missing from the response leaves its field null.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public class OAuthErrorResponse {
    public static final Marker EMPTY = new Marker(null);

    @SerializedName("error")
    private String error;
    @SerializedName("error_description")
    private String errorDescription;
    @SerializedName("error_reason")
    private String errorReason;

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
