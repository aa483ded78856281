/*
 * Lists the selectable languages, each pairing a string resource for its label with a lowercase
 * language code. Codes are resolved back to entries through Companion.fromCode, which falls back
 * to a caller-given default when nothing matches.
 */
package o;

import com.cydalia.mobiletoken.R;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

public enum Language {
    FI(R.string.GEN_LAN_FINNISH, "fi"),
    LT(R.string.GEN_LAN_LITHUANIAN, "lt"),
    DA(R.string.GEN_LAN_DANISH, "da"),
    NB(R.string.GEN_LAN_NORWEGIAN, "nb"),
    SV(R.string.GEN_LAN_SWEDISH, "sv"),
    LV(R.string.GEN_LAN_LATVIAN, "lv"),
    ET(R.string.GEN_LAN_ESTONIAN, "et"),
    RU(R.string.GEN_LAN_RUSSIAN, "ru"),
    EN(R.string.GEN_LAN_ENGLISH, "en"),
    TLH(R.string.dev_menu_klingon, "tlh"),
    QYA(R.string.dev_menu_quenya, "qya");

    private final int stringRes;
    private final String code;

    /**
     * Built once from values(), so lookups iterate a cached list instead of copying the array each
     * time.
     */
    private static final EnumEntries<Language> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        // Default-argument bridge: bit 2 of the mask selects EN as the fallback language.
        public static Language fromCode$default(Companion companion, String code, Language defaultLanguage, int mask, Object marker) {
            // If the bit is clear, the caller's defaultLanguage is passed on unchanged, even when
            // null.
            if ((mask & 2) != 0) {
                defaultLanguage = EN;
            }
            return companion.fromCode(code, defaultLanguage);
        }

        /**
         * Scans entries in declaration order and compares codes ignoring case, so "Sv" yields SV
         * while "de" yields defaultLanguage. A null code fails the parameter check, and a null
         * default can be returned.
         */
        public final Language fromCode(String code, Language defaultLanguage) {
            Language language;
            Intrinsics.checkNotNullParameter(code, "");
            Iterator it = getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    language = null;
                    break;
                }
                language = (Language) it.next();
                if (StringsKt.equals(((Language) language).getCode(), code, true)) {
                    break;
                }
            }
            Language language2 = language;
            return language2 == null ? defaultLanguage : language2;
        }

        /**
         * The marker parameter is unused; it only lets Kotlin-generated code reach the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    Language(int stringRes, String code) {
        this.stringRes = stringRes;
        this.code = code;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public final String getCode() {
        return this.code;
    }

    public static EnumEntries<Language> getEntries() {
        return ENTRIES;
    }

    /**
     * Static entry point that forwards to the companion; the default must be given explicitly
     * here.
     */
    public static final Language findByCode(String code, Language defaultLanguage) {
        return companion.fromCode(code, defaultLanguage);
    }
}
