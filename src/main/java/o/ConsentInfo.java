/*
 * Holds a fixed set of localized consent templates, one singleton per variant, each wrapping a
 * JSON literal passed to the base constructor and read back through getConsentJson. The base
 * constructor is private, so only the five nested classes can extend it. A chain of instanceof
 * tests over them therefore covers every instance. Every template has the same two consents in the
 * same order, crash-analytics then usage-analytics, with the same keys, so code that reads one
 * variant reads any of them. Variants compare by class, never by text.
 */
package o;

// Consent texts per language, as a JSON template with empty acceptance fields.
public abstract class ConsentInfo {
    /**
     * The raw template, kept exactly as passed in, including its leading newline and indentation.
     * JSON parsers skip that whitespace, but a plain string comparison or length check would count
     * it.
     */
    private final String consentJson;

    /**
     * Private, so any subclass must be nested in this class. Each nested variant passes its
     * literal here once, when its INSTANCE field is initialised.
     */
    private ConsentInfo(String consentJson) {
        this.consentJson = consentJson;
    }

    /**
     * Returns the stored String with no parsing. Strings are immutable, so filling in acceptance
     * data means working on a parsed copy or building a new string.
     */
    public final String getConsentJson() {
        return consentJson;
    }

    /**
     * Variant holding the Da texts. The shown code builds it once, in INSTANCE, because its
     * constructor is private.
     */
    public static final class Da extends ConsentInfo {
        /**
         * Shared instance. No other Da object is built here, so == and equals give the same answer
         * for it.
         */
        public static final ConsentInfo.Da INSTANCE = new ConsentInfo.Da();

        private Da() {
            // The backslash-u sequences are Java escapes, so the stored string holds the letters
            // themselves. Each doubled backslash before n stays in the string as the JSON escape
            // for a newline, and two in a row become a paragraph break inside details once parsed.
            super("\n    {\n      \"consents\": [\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"crash-analytics\",\n          \"descriptionString\": \"Tillad brug af diagnostiske oplysninger om Valoria Key-appen\",\n          \"details\": \"For at forhindre tekniske problemer og forbedre stabiliteten skal Valoria bruge dit samtykke til at indsamle tekniske nedbruds- og fejloplysninger p\u00e5 din Valoria Key-app. Valoria bruger ogs\u00e5 oplysningerne til at analysere appens funktion og tilg\u00e6ngelighed. \\n\\nValoria bruger v\u00e6rkt\u00f8jet Firebase Crashlytics fra Google Inc USA, som vi deler dine nedbruds- og fejloplysninger fra Valoria Key med. Dine nedbruds- og fejloplysninger gemmes i 90 dage. Giver du ikke samtykke, p\u00e5virker det ikke din brug af Valoria Key-appen, men Valoria kan ikke bruge v\u00e6rkt\u00f8jet til at undg\u00e5 eventuelle tekniske problemer og nemmere sikre en mere stabil appen. \\n\\nDu kan altid tilbagekalde dit samtykke under indstillinger i Valoria Key-appen.\",\n          \"first_motivational_bullet\": \"F\u00e5 en endnu mere stabil Valoria Key, hvor eventuelle tekniske problemer kan undg\u00e5s\"\n        },\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"usage-analytics\",\n          \"descriptionString\": \"Tillad brug af oplysninger om digital aktivitet\",\n          \"details\": \"For at give dig en mere relevant bankoplevelse har Valoria bruge for dit samtykke til at f\u00f8lge din aktivitet, som fx hvad du klikker p\u00e5, og hvordan du finder vej rundt i vores digitale bankl\u00f8sninger, herunder Valoria Key-appen. Vi bruger oplysningerne til analyse og til at give dig en bedre digital oplevelse. \\n\\nMed dit samtykke kan vi teste og kontrollere, hvilke elementer og funktioner der er mest relevante for dig ud fra din brug af vores digitale bankl\u00f8sninger. Samtykke g\u00f8r ogs\u00e5, at Valoria kan m\u00e5le, analysere og tilpasse indhold samt kategorisere brugen af digitale l\u00f8sninger, opdage problemer og \u00f8ge brugervenligheden.  Valoria kan tilpasse digitalt indhold til dig, ud fra det du har vist interesse for i vores digitale l\u00f8sninger, og g\u00f8re Valoria Key-appen nemmere at bruge. \\n\\nValoria bruger v\u00e6rkt\u00f8jer fra Adobe som fx Adobe Analytics, Adobe Target og Adobe Audience Manager. Dine oplysninger gemmes i 25 m\u00e5neder. \\n\\nDu kan altid tilbagekalde dit samtykke under indstillinger i Valoria Key-appen.\",\n          \"first_motivational_bullet\": \"F\u00e5 en digital oplevelse, der er mere relevant og tilpasset dine behov\"\n        }\n      ]\n    }\n    ");
        }

        @Override
        public String toString() {
            // A fixed label rather than the JSON, so logging a variant stays short and does not
            // print the whole consent text.
            return "ConsentInfoDa";
        }

        @Override
        public boolean equals(Object other) {
            // Any Da counts as equal. With one instance this acts as identity, and the this check
            // only saves the instanceof test.
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false with no separate null
            // check.
            if (!(other instanceof ConsentInfo.Da)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since every Da is equal. The
            // five variants use five different constants, so they do not collide as set members or
            // map keys.
            return 871413331;
        }
    }

    /**
     * Variant with the En texts. Its JSON has the same keys in the same order as the other
     * variants, so only the string values differ.
     */
    public static final class En extends ConsentInfo {
        /**
         * Initialised when En is first loaded. Reading this field is the only way the shown code
         * hands out an En object.
         */
        public static final ConsentInfo.En INSTANCE = new ConsentInfo.En();

        private En() {
            // Entries are ordered crash-analytics first and usage-analytics second. Code that
            // picks a consent by index, for example index 1, gets usage-analytics here and in
            // every other variant.
            super("\n    {\n      \"consents\": [\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"crash-analytics\",\n          \"descriptionString\": \"Allow use of my Valoria Key app diagnostics data\",\n          \"details\": \"To prevent technical incidents and improve service stability, Valoria needs your consent to collect technical crash and error data  on your Valoria Key app. Valoria uses this data also to diagnose the mobile bank app performance and service availability. \\n\\nValoria uses the Firebase Crashlytics tool for this service which is provided by Google Inc USA, with whom Valoria will share your crash and error data from the mobile bank. Your crash and error data will be stored for 90 days. If you do not consent it will not impact your banking services in your mobile bank, but it will prevent Valoria from using this tool to avoid possible technical issues and more easily provide a continuously stable mobile bank. \\n\\nYou can revoke your consent anytime from the settings in Valoria Key app.\",\n          \"first_motivational_bullet\": \"Get an even more stable mobile bank where possible technical issues can be prevented\"\n        },\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"usage-analytics\",\n          \"descriptionString\": \"Allow use of digital activity data\",\n          \"details\": \"To give you a more relevant banking experience, Valoria needs your consent to track your activities, such as what you click on and how you find your way around in Valoria Key. We use this data for analysis and to improve your digital banking experience. \\n\\nThis will allow Valoria to test and control which elements and experiences are most relevant for you based on your use of Valoria\u2019s digital banking services. It will also allow Valoria to measure, analyze, and personalize content, categorize usage of digital banking services, detect issues and improve service usability.  Valoria will be able to tailor digital content to you based on what you have shown interest in on our digital banking platforms, and to develop mobile services that are easier to use.\\n\\nValoria is using tools from Adobe such as Adobe Analytics, Adobe Target and Adobe Audience Manager. Your data will be stored for 25 months. \\n\\nYou can revoke your consent anytime from the settings in Valoria Key app.\",\n          \"first_motivational_bullet\": \"Get a digital banking experience that is more relevant and tailored to your needs\"\n        }\n      ]\n    }\n    ");
        }

        @Override
        public String toString() {
            // The label is ConsentInfo plus the class suffix and does not depend on the template
            // text.
            return "ConsentInfoEn";
        }

        @Override
        public boolean equals(Object other) {
            // Equality is decided by class alone and consentJson is never compared, so the long
            // template is not read.
            if (this == other) {
                return true;
            }
            // The test names this exact final class, so an En never equals a Da, Fi, Nb or Sv.
            if (!(other instanceof ConsentInfo.En)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The constant differs from every other variant's hash and costs nothing to compute,
            // since it never reads consentJson.
            return 871413375;
        }
    }

    /**
     * Variant with the Fi texts. The class is final, so no subclass can change its equals or
     * hashCode.
     */
    public static final class Fi extends ConsentInfo {
        /**
         * The single Fi object the shown code creates. It is referenced wherever a Fi variant is
         * needed.
         */
        public static final ConsentInfo.Fi INSTANCE = new ConsentInfo.Fi();

        private Fi() {
            // Each consent's acceptance object has status and channel as keys, so a reader can
            // look them up without handling a missing key. Then come category, descriptionString,
            // details and first_motivational_bullet, in that order.
            super("\n    {\n      \"consents\": [\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"crash-analytics\",\n          \"descriptionString\": \"Annan suostumuksen k\u00e4ytt\u00e4\u00e4 Valoria Key -sovelluksen vianm\u00e4\u00e4ritykseen liittyvi\u00e4 tietoja\",\n          \"details\": \"Pyyd\u00e4mme suostumustasi ker\u00e4t\u00e4 mobiilipankin virhetilanteisiin liittyvi\u00e4 teknisi\u00e4 tietoja, jotta voimme est\u00e4\u00e4 teknisi\u00e4 h\u00e4iri\u00f6it\u00e4 ja parantaa palvelun vakautta. K\u00e4yt\u00e4mme n\u00e4it\u00e4 tietoja my\u00f6s Valoria Key -sovelluksen toiminnan ja palvelun saatavuuden analysointiin. \\n\\nK\u00e4yt\u00e4mme t\u00e4h\u00e4n tarkoitukseen Google Inc USA:n tarjoamaa Firebase Crashlytics -ty\u00f6kalua ja jaamme siksi sovelluksen virhetilanteisiin liittyvi\u00e4 tietoja Google Inc USA:n kanssa. Tiedot virhetilanteista s\u00e4ilytet\u00e4\u00e4n 90 p\u00e4iv\u00e4n ajan. Jos et anna suostumusta tietojen ker\u00e4\u00e4miseen, voit k\u00e4ytt\u00e4\u00e4 mobiilipankkipalveluita normaalisti, mutta emme pysty k\u00e4ytt\u00e4m\u00e4\u00e4n edell\u00e4 mainittua ty\u00f6kalua mahdollisten teknisten h\u00e4iri\u00f6iden est\u00e4miseen ja sovelluksen vakauden parantamiseen. \\n\\nVoit peruuttaa antamasi suostumuksen Valoria Key -sovelluksen asetuksista milloin tahansa.\",\n          \"first_motivational_bullet\": \"Autat meit\u00e4 parantamaan sovelluksen vakautta ja est\u00e4m\u00e4\u00e4n mahdollisia teknisi\u00e4 h\u00e4iri\u00f6it\u00e4\"\n        },\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"usage-analytics\",\n          \"descriptionString\": \"Annan suostumuksen k\u00e4ytt\u00e4\u00e4 s\u00e4hk\u00f6isten pankkipalvelujen k\u00e4ytt\u00f6\u00f6n liittyvi\u00e4 tietoja\",\n          \"details\": \"Pyyd\u00e4mme suostumustasi seurata sit\u00e4, miten k\u00e4yt\u00e4t Valoria Key -sovellusta. N\u00e4iden tietojen avulla arvioimme ja kehit\u00e4mme tarpeitasi vastaavaa yksil\u00f6llist\u00e4 asiakaskokemusta s\u00e4hk\u00f6isiss\u00e4 palveluissamme. \\n\\nKun saamme tietoa, miten k\u00e4yt\u00e4t s\u00e4hk\u00f6isi\u00e4 palveluitamme, voimme testata ja tutkia, mitk\u00e4 toiminnot ja palvelut ovat sinulle t\u00e4rkeimpi\u00e4. Tiedot auttavat meit\u00e4 my\u00f6s mittaamaan, analysoimaan ja kohdentamaan sis\u00e4lt\u00f6j\u00e4, luokittelemaan s\u00e4hk\u00f6isten pankkipalvelujen k\u00e4ytt\u00f6\u00e4, havaitsemaan h\u00e4iri\u00f6it\u00e4 ja parantamaan palvelujemme k\u00e4ytett\u00e4vyytt\u00e4.  Kun tied\u00e4mme, mist\u00e4 asioista olet ollut kiinnostunut s\u00e4hk\u00f6isiss\u00e4 palveluissamme, voimme tarjota sinulle sopivaa sis\u00e4lt\u00f6\u00e4 ja kehitt\u00e4\u00e4 Valoria Key -sovellusta entist\u00e4kin helppok\u00e4ytt\u00f6isemm\u00e4ksi. \\n\\nValoria k\u00e4ytt\u00e4\u00e4 Adoben ty\u00f6kaluja, mukaan lukien Adobe Analytics, Adobe Target ja Adobe Audience Manager. S\u00e4ilyt\u00e4mme tietojasi 25 kuukauden ajan.\\n\\nVoit perua antamasi suostumuksen milloin tahansa Valoria Key -sovelluksen asetuksissa.\",\n          \"first_motivational_bullet\": \"Saat yksil\u00f6llisen ja omiin tarpeisiisi soveltuvan digitaalisen asiointikokemuksen\"\n        }\n      ]\n    }\n    ");
        }

        @Override
        public String toString() {
            // Fixed label that identifies the variant in logs without the template text.
            return "ConsentInfoFi";
        }

        @Override
        public boolean equals(Object other) {
            // Same pattern as the other variants: an identity shortcut, then a class test that
            // also rejects null.
            if (this == other) {
                return true;
            }
            // A Da, En, Nb or Sv object fails this test, because each is a separate final class.
            if (!(other instanceof ConsentInfo.Fi)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash matching class-based equality and unique among the five variants.
            return 871413401;
        }
    }

    /**
     * Variant with the Nb texts. Like the others, it has two consents and no acceptance values
     * filled in.
     */
    public static final class Nb extends ConsentInfo {
        /**
         * Shared, eagerly built instance. Code that needs this variant reads it from here.
         */
        public static final ConsentInfo.Nb INSTANCE = new ConsentInfo.Nb();

        private Nb() {
            // The details values hold escaped newlines, so they must be read through a JSON
            // parser. Shown as raw text, the backslash-n pairs would appear literally instead of
            // as paragraph breaks.
            super("\n    {\n      \"consents\": [\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"crash-analytics\",\n          \"descriptionString\": \"Tillat bruk av diagnostikkopplysninger om Valoria Key-appen\",\n          \"details\": \"For \u00e5 forhindre tekniske feil og forbedre stabiliteten trenger Valoria ditt samtykke til at vi kan samle inn tekniske opplysninger hvis Valoria Key krasjer eller det oppst\u00e5r feil. Vi bruker ogs\u00e5 disse opplysningene til \u00e5 analysere appens ytelse og tilgjengelighet. \\n\\nValoria bruker verkt\u00f8yet Firebase Crashlytics fra Google Inc USA, som vi deler disse tekniske opplysningene fra Valoria Key med. De tekniske opplysningene lagres i 90 dager. Hvis du ikke samtykker, kan du fortsette \u00e5 bruke Valoria Key-appen som normalt, men Valoria kan ikke bruke dette verkt\u00f8yet til \u00e5 unng\u00e5 eventuelle tekniske feil og sikre en mer stabil appen p\u00e5 en enklere m\u00e5te. \\n\\nDu kan n\u00e5r som helst trekke tilbake samtykket i innstillingene i Valoria Key-appen.\",\n          \"first_motivational_bullet\": \"F\u00e5 en mer stabil Valoria Key der eventuelle tekniske problemer kan unng\u00e5s\"\n        },\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"usage-analytics\",\n          \"descriptionString\": \"Tillat bruk av opplysninger om digital aktivitet\",\n          \"details\": \"For \u00e5 gi deg en mer relevant bankopplevelse trenger Valoria ditt samtykke for \u00e5 spore aktiviteten din, f.eks. hva du klikker p\u00e5, og hvordan du navigerer i Valoria Key. Vi bruker disse opplysningene til analyse og til \u00e5 gi deg en bedre digital opplevelse. \\n\\nMed ditt samtykke kan vi teste og kontrollere hva som er mest relevant for deg, ut fra hvordan du bruker v\u00e5re digitale banktjenester. Vi kan ogs\u00e5 m\u00e5le, analysere og tilpasse innhold, kategorisere bruk av digitale banktjenester, oppdage feil og gj\u00f8re tjenestene mer brukervennlige.  Vi kan skreddersy digitalt innhold for deg ut fra det du har vist interesse for i de digitale l\u00f8sningene v\u00e5re, og vi kan utvikle tjenester i Valoria Key-appen som er enklere \u00e5 bruke. \\n\\nValoria bruker verkt\u00f8y fra Adobe, for eksempel Adobe Analytics, Adobe Target og Adobe Audience Manager. Dataene lagres i 25 m\u00e5neder. \\n\\nDu kan n\u00e5r som helst trekke tilbake samtykket i innstillingene i Valoria Key-appen.\",\n          \"first_motivational_bullet\": \"F\u00e5 en mer relevant digital opplevelse som er tilpasset dine behov\"\n        }\n      ]\n    }\n    ");
        }

        @Override
        public String toString() {
            // Fixed label returned instead of the JSON text.
            return "ConsentInfoNB";
        }

        @Override
        public boolean equals(Object other) {
            // Returns true at once when compared with itself, the usual case for a singleton.
            if (this == other) {
                return true;
            }
            // Rejects null and every other variant, since instanceof matches only Nb here.
            if (!(other instanceof ConsentInfo.Nb)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant, consistent with equals and distinct from the other four variants'
            // hashes.
            return 871413610;
        }
    }

    /**
     * Variant with the Sv texts. Its structure matches the others, so any of the five can be
     * parsed the same way.
     */
    public static final class Sv extends ConsentInfo {
        /**
         * Single Sv object built when the class loads. The private constructor prevents others
         * from being built outside ConsentInfo.
         */
        public static final ConsentInfo.Sv INSTANCE = new ConsentInfo.Sv();

        private Sv() {
            // The same two categories, crash-analytics and usage-analytics, appear here in the
            // same positions as in every variant. The short descriptionString and the long details
            // are separate values, so a card title and a detail page can be filled independently.
            super("\n    {\n      \"consents\": [\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"crash-analytics\",\n          \"descriptionString\": \"Samtycke till anv\u00e4ndning av diagnostikdata fr\u00e5n min Valoria Key appen\",\n          \"details\": \"F\u00f6r att f\u00f6rhindra tekniska fel och g\u00f6ra v\u00e5ra tj\u00e4nster stabilare beh\u00f6ver Valoria ditt samtycke till att vi samlar in tekniska data om det uppst\u00e5r fel i Valoria Key eller om den kraschar. Vi anv\u00e4nder ocks\u00e5 dessa data f\u00f6r att analysera appens funktion och tj\u00e4nsternas tillg\u00e4nglighet. \\n\\nVi anv\u00e4nder verktyget Firebase Crashlytics fr\u00e5n Google Inc USA och delar dessa tekniska data fr\u00e5n Valoria Key med dem. Dina tekniska data sparas i 90 dagar. Din Valoria Key-appen forts\u00e4tter att fungera som vanligt \u00e4ven om du v\u00e4ljer att inte ge ditt samtycke till detta, men det f\u00f6rhindrar oss fr\u00e5n att anv\u00e4nda Firebase Crashlytics f\u00f6r att f\u00f6rebygga tekniska fel och g\u00f6r det sv\u00e5rare f\u00f6r oss att erbjuda en stabil appen. \\n\\nDu kan n\u00e4r som helst \u00e5ngra ditt samtycke i inst\u00e4llningarna i Valoria Key appen.\",\n          \"first_motivational_bullet\": \"F\u00e5 en stabilare mobilbank genom att vi kan f\u00f6rebygga tekniska problem\"\n        },\n        {\n          \"acceptance\": {\n            \"status\": \"\",\n            \"channel\": \"\"\n          },\n          \"category\": \"usage-analytics\",\n          \"descriptionString\": \"Samtycke till anv\u00e4ndning av data om digital aktivitet\",\n          \"details\": \"F\u00f6r att ge dig en mer relevant bankupplevelse beh\u00f6ver Valoria ditt samtycke till att vi sp\u00e5rar din aktivitet, t.ex. vad du klickar p\u00e5 och hur du navigerar runt i Valoria Key appen. Med dessa uppgifter kan vi analysera och f\u00f6rb\u00e4ttra din upplevelse av v\u00e5ra digitala banktj\u00e4nster. \\n\\nVi kan testa och kontrollera vad som \u00e4r mest relevant f\u00f6r dig utifr\u00e5n hur du anv\u00e4nder v\u00e5ra tj\u00e4nster. Vi kan ocks\u00e5 m\u00e4ta, analysera och personanpassa inneh\u00e5llet, kategorisera anv\u00e4ndningen av v\u00e5ra digitala banktj\u00e4nster, uppt\u00e4cka fel och g\u00f6ra tj\u00e4nsterna l\u00e4ttare att anv\u00e4nda.  Vi kan g\u00f6ra inneh\u00e5llet i Valoria Key appen mer relevant f\u00f6r dig utifr\u00e5n vad du visat intresse f\u00f6r och vi kan ta fram tj\u00e4nster i Valoria Key appen som \u00e4r l\u00e4ttare att anv\u00e4nda. \\n\\nValoria anv\u00e4nder programvaror fr\u00e5n Adobe s\u00e5som Adobe Analytics, Adobe Target och Adobe Audience Manager. Dina uppgifter sparas i 25 m\u00e5nader. \\n\\nDu kan n\u00e4r som helst \u00e5ngra ditt samtycke i inst\u00e4llningarna i Valoria Key appen.\",\n          \"first_motivational_bullet\": \"F\u00e5 en mer relevant bankupplevelse med personanpassat inneh\u00e5ll\"\n        }\n      ]\n    }\n    ");
        }

        @Override
        public String toString() {
            // Fixed label naming the variant, kept short for logs.
            return "ConsentInfoSv";
        }

        @Override
        public boolean equals(Object other) {
            // Any Sv equals any other Sv. With only INSTANCE this reduces to identity.
            if (this == other) {
                return true;
            }
            // A null argument or an object of another variant fails here, so equals returns false.
            if (!(other instanceof ConsentInfo.Sv)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Last of the five distinct constants. It matches equals because all Sv objects
            // compare equal.
            return 871413817;
        }
    }
}
