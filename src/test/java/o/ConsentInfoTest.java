/*
 * Parses each language's consent JSON from ConsentInfo into ConsentDetail objects with Gson. It
 * checks that each language holds exactly the crash-reporting consent followed by the analytics
 * consent. Each consent must also carry non-empty texts. English is also checked against concrete
 * texts.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;

/** The consent texts per language read into consent details that match the consent types. */
public class ConsentInfoTest {

    /**
     * getConsentJson holds an object whose "consents" array maps one to one onto ConsentDetail, in
     * array order.
     */
    private static ConsentDetail[] read(ConsentInfo info) {
        return new Gson().fromJson(JsonParser.parseString(info.getConsentJson())
                .getAsJsonObject().get("consents"), ConsentDetail[].class);
    }

    @Test
    public void theEnglishTextsGiveACrashAndAnAnalyticsConsent() {
        ConsentDetail[] details = read(ConsentInfo.En.INSTANCE);
        assertEquals(2, details.length);
        // Order matters: the crash consent is first, and its category equals
        // ConsentType.CRASHLYTICS's value.
        assertEquals(ConsentType.CRASHLYTICS.getValue(), details[0].getCategory());
        assertEquals("Allow use of my Valoria Key app diagnostics data", details[0].getDescription());
        assertEquals(ConsentType.ANALYTICS.getValue(), details[1].getCategory());
        assertEquals("Get a digital banking experience that is more relevant and tailored to your needs",
                details[1].getFirstMotivationalBullet());
    }

    @Test
    public void everyLanguageHasBothConsentsInOrderWithAllTexts() {
        // The other four languages; English is covered with exact texts above.
        ConsentInfo[] languages = {ConsentInfo.Da.INSTANCE, ConsentInfo.Fi.INSTANCE,
                ConsentInfo.Nb.INSTANCE, ConsentInfo.Sv.INSTANCE};
        for (ConsentInfo language : languages) {
            ConsentDetail[] details = read(language);
            // language.toString() names the failing language in the assertion message.
            assertEquals(language.toString(), 2, details.length);
            assertEquals(ConsentType.CRASHLYTICS.getValue(), details[0].getCategory());
            assertEquals(ConsentType.ANALYTICS.getValue(), details[1].getCategory());
            for (ConsentDetail detail : details) {
                // Every text must be non-empty: a blank description, details or first bullet in
                // any language fails.
                assertFalse(language.toString(), detail.getDescription().isEmpty());
                assertFalse(language.toString(), detail.getDetails().isEmpty());
                assertFalse(language.toString(), detail.getFirstMotivationalBullet().isEmpty());
            }
        }
    }
}
