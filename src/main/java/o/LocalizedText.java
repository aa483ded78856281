/*
 * Gson fills these fields from the JSON keys named in SerializedName. A key missing from the JSON
 * leaves its field null, and since there are no setters, instances stay read-only after parsing.
 */
package o;

import com.google.gson.annotations.SerializedName;

/** The texts of an order in one language. */
public final class LocalizedText {
    @SerializedName("language_code")
    private String languageCode;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("reference")
    private String reference;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getReference() {
        return reference;
    }
}
