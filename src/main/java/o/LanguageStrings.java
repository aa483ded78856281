/*
 * Holds one text in nine languages, filled by Gson from JSON keyed by language code, and returns
 * the text for a requested code.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageStrings {
    /**
     * The JSON key is "ee", but getText reaches this field through the code "et"; the code "ee"
     * itself gets an empty string.
     */
    @SerializedName("ee")
    private String textEe;
    @SerializedName("da")
    private String textDa;
    @SerializedName("lt")
    private String textLt;
    @SerializedName("fi")
    private String textFi;
    @SerializedName("en")
    private String textEn;
    @SerializedName("sv")
    private String textSv;
    @SerializedName("ru")
    private String textRu;
    @SerializedName("lv")
    private String textLv;
    @SerializedName("nb")
    private String textNb;

    // Returns the text for the given language code, or an empty string for an unsupported code.
    public final String getText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Switches on String.hashCode of the code, then equals confirms the exact string, since
        // different strings can share a hash. For "da", 100 * 31 + 97 gives 3197, and equals("da")
        // then selects textDa.
        int hashCode = str.hashCode();
        if (hashCode == 3197) {
            if (!str.equals("da")) {
                return "";
            }
            // A supported code whose key was absent from the JSON returns null here, not an empty
            // string.
            return this.textDa;
        } else if (hashCode == 3241) {
            if (!str.equals("en")) {
                return "";
            }
            return this.textEn;
        } else if (hashCode == 3247) {
            if (!str.equals("et")) {
                return "";
            }
            return this.textEe;
        } else if (hashCode == 3267) {
            if (!str.equals("fi")) {
                return "";
            }
            return this.textFi;
        } else if (hashCode == 3464) {
            if (!str.equals("lt")) {
                return "";
            }
            return this.textLt;
        } else if (hashCode == 3466) {
            if (!str.equals("lv")) {
                return "";
            }
            return this.textLv;
        } else if (hashCode == 3508) {
            if (!str.equals("nb")) {
                return "";
            }
            return this.textNb;
        } else if (hashCode == 3651) {
            if (!str.equals("ru")) {
                return "";
            }
            return this.textRu;
        } else if (hashCode != 3683) {
            return "";
        } else {
            if (!str.equals("sv")) {
                return "";
            }
            return this.textSv;
        }
    }
}
