/*
 * Holds ten strings, six flags and five characters of configuration as a mutable, serializable
 * value. Kotlin-style default construction uses a bit mask: each set bit replaces one argument
 * with its default, and the no-argument constructor sets all of them. equals and hashCode compare
 * all 21 fields. toString, isComplete and trimAll each read only some of the fields.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Every field can change through setters, and equals and hashCode read current values, so changing
 * an instance used as a hash key breaks its lookup.
 */
public final class SdkConfig implements Serializable {
    private String clientId;
    private String clientName;
    private String baseUrl;
    private String secret;
    private String region;
    private String apiKey;
    private String scope;
    private String audience;
    private String issuer;
    private String endpoint;
    private boolean enabled;
    private boolean verbose;
    private boolean debug;
    private boolean logging;
    private boolean secure;
    private boolean persistent;
    /**
     * Under default construction each of these five characters is '<'.
     */
    private char separator;
    private char prefix;
    private char delimiter;
    private char padding;
    private char fill;

    public SdkConfig() {
        // Mask 2097151 is 2^21 - 1, so all 21 bits are set. Every argument passed here is ignored:
        // strings become "", flags false, and characters '<'.
        this(null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, (char) 0, (char) 0, (char) 0, (char) 0, (char) 0, 2097151, null);
    }

    public final void setSecret(String str) {
        this.secret = str;
    }

    public final String getSecret() {
        return this.secret;
    }

    public final void setRegion(String str) {
        this.region = str;
    }

    public final void setApiKey(String str) {
        this.apiKey = str;
    }

    public final void setAudience(String str) {
        this.audience = str;
    }

    public final String getAudience() {
        return this.audience;
    }

    public final void setIssuer(String str) {
        this.issuer = str;
    }

    public final void setSeparator(char c) {
        this.separator = c;
    }

    public final char getPrefix() {
        return this.prefix;
    }

    public final char getFill() {
        return this.fill;
    }

    /**
     * True only when enabled, verbose, debug, logging and secure are all true; persistent is not
     * checked.
     */
    public final boolean isComplete() {
        return this.enabled && this.verbose && this.debug && this.logging && this.secure;
    }

    @Override
    public String toString() {
        // Produces three lines, and endpoint and persistent are left out. On the third line each
        // character is paired with a flag, so a default instance gives "< false, < false, < false,
        // < false, < false".
        return this.baseUrl + " " + this.clientId + " " + this.clientName + "\n" + this.secret + " " + this.region + " " + this.apiKey + " " + this.scope + " " + this.audience + " " + this.issuer + "\n" + this.separator + " " + this.enabled + ", " + this.prefix + " " + this.verbose + ", " + this.delimiter + " " + this.debug + ", " + this.padding + " " + this.logging + ", " + this.fill + " " + this.secure;
    }

    /**
     * Each touched field must be non-null. Whitespace is trimmed first, then every leading and
     * trailing c, so " -x - " with '-' becomes "-x -" and then "x ", keeping the space that was
     * inside the run. apiKey, audience and endpoint are left unchanged.
     */
    public final void trimAll(char c) {
        this.clientId = StringsKt.trim(StringsKt.trim((CharSequence) this.clientId).toString(), c);
        this.clientName = StringsKt.trim(StringsKt.trim((CharSequence) this.clientName).toString(), c);
        this.baseUrl = StringsKt.trim(StringsKt.trim((CharSequence) this.baseUrl).toString(), c);
        this.secret = StringsKt.trim(StringsKt.trim((CharSequence) this.secret).toString(), c);
        this.region = StringsKt.trim(StringsKt.trim((CharSequence) this.region).toString(), c);
        this.scope = StringsKt.trim(StringsKt.trim((CharSequence) this.scope).toString(), c);
        this.issuer = StringsKt.trim(StringsKt.trim((CharSequence) this.issuer).toString(), c);
    }

    @Override
    public int hashCode() {
        // Folds all 21 fields in declaration order with multiplier 31, counting flags as 1 or 0,
        // and overflow simply wraps. String hashCode is called directly, so a null string field
        // throws. A default instance contributes 0 for every string and flag, and 60 for each '<',
        // giving 57258300.
        int hashCode = this.clientId.hashCode() * 31;
        int hashCode2 = (hashCode + this.clientName.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.baseUrl.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.secret.hashCode()) * 31;
        int hashCode5 = (hashCode4 + this.region.hashCode()) * 31;
        int hashCode6 = (hashCode5 + this.apiKey.hashCode()) * 31;
        int hashCode7 = (hashCode6 + this.scope.hashCode()) * 31;
        int hashCode8 = (hashCode7 + this.audience.hashCode()) * 31;
        int hashCode9 = (hashCode8 + this.issuer.hashCode()) * 31;
        int hashCode10 = (hashCode9 + this.endpoint.hashCode()) * 31;
        int i = (hashCode10 + (this.enabled ? 1 : 0)) * 31;
        int i2 = (i + (this.verbose ? 1 : 0)) * 31;
        int i3 = (i2 + (this.debug ? 1 : 0)) * 31;
        int i4 = (i3 + (this.logging ? 1 : 0)) * 31;
        int i5 = (i4 + (this.secure ? 1 : 0)) * 31;
        int i6 = (i5 + (this.persistent ? 1 : 0)) * 31;
        return (((((i6 + Character.hashCode(this.separator)) * 31) + Character.hashCode(this.prefix)) * 31 + Character.hashCode(this.delimiter)) * 31 + Character.hashCode(this.padding)) * 31 + Character.hashCode(this.fill);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns true at once; Intrinsics.areEqual treats two nulls as equal,
        // so equals, unlike hashCode, accepts null strings.
        if (this != other) {
            if (!(other instanceof SdkConfig)) {
                return false;
            }
            SdkConfig sdkConfig = (SdkConfig) other;
            if (!Intrinsics.areEqual(this.clientId, sdkConfig.clientId) || !Intrinsics.areEqual(this.clientName, sdkConfig.clientName) || !Intrinsics.areEqual(this.baseUrl, sdkConfig.baseUrl) || !Intrinsics.areEqual(this.secret, sdkConfig.secret) || !Intrinsics.areEqual(this.region, sdkConfig.region) || !Intrinsics.areEqual(this.apiKey, sdkConfig.apiKey) || !Intrinsics.areEqual(this.scope, sdkConfig.scope) || !Intrinsics.areEqual(this.audience, sdkConfig.audience) || !Intrinsics.areEqual(this.issuer, sdkConfig.issuer) || !Intrinsics.areEqual(this.endpoint, sdkConfig.endpoint) || this.enabled != sdkConfig.enabled || this.verbose != sdkConfig.verbose || this.debug != sdkConfig.debug || this.logging != sdkConfig.logging || this.secure != sdkConfig.secure || this.persistent != sdkConfig.persistent || this.separator != sdkConfig.separator || this.prefix != sdkConfig.prefix || this.delimiter != sdkConfig.delimiter || this.padding != sdkConfig.padding || this.fill != sdkConfig.fill) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores each argument as given, with no checks, so null strings are accepted here.
     */
    public SdkConfig(String clientId, String clientName, String baseUrl, String secret, String region, String apiKey, String scope, String audience, String issuer, String endpoint, boolean enabled, boolean verbose, boolean debug, boolean logging, boolean secure, boolean persistent, char separator, char prefix, char delimiter, char padding, char fill) {
        this.clientId = clientId;
        this.clientName = clientName;
        this.baseUrl = baseUrl;
        this.secret = secret;
        this.region = region;
        this.apiKey = apiKey;
        this.scope = scope;
        this.audience = audience;
        this.issuer = issuer;
        this.endpoint = endpoint;
        this.enabled = enabled;
        this.verbose = verbose;
        this.debug = debug;
        this.logging = logging;
        this.secure = secure;
        this.persistent = persistent;
        this.separator = separator;
        this.prefix = prefix;
        this.delimiter = delimiter;
        this.padding = padding;
        this.fill = fill;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public SdkConfig(String clientId, String clientName, String baseUrl, String secret, String region, String apiKey, String scope, String audience, String issuer, String endpoint, boolean enabled, boolean verbose, boolean debug, boolean logging, boolean secure, boolean persistent, char separator, char prefix, char delimiter, char padding, char fill, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order from 1 up to 1048576. For example, mask 5 replaces
        // clientId and baseUrl with "" and keeps the rest, while 65536 sets only separator to '<'.
        // The marker argument is unused.
        this((mask & 1) != 0 ? "" : clientId, (mask & 2) != 0 ? "" : clientName, (mask & 4) != 0 ? "" : baseUrl, (mask & 8) != 0 ? "" : secret, (mask & 16) != 0 ? "" : region, (mask & 32) != 0 ? "" : apiKey, (mask & 64) != 0 ? "" : scope, (mask & 128) != 0 ? "" : audience, (mask & 256) != 0 ? "" : issuer, (mask & 512) == 0 ? endpoint : "", (mask & 1024) != 0 ? false : enabled, (mask & 2048) != 0 ? false : verbose, (mask & 4096) != 0 ? false : debug, (mask & 8192) != 0 ? false : logging, (mask & 16384) != 0 ? false : secure, (32768 & mask) == 0 ? persistent : false, (65536 & mask) != 0 ? '<' : separator, (131072 & mask) != 0 ? '<' : prefix, (262144 & mask) != 0 ? '<' : delimiter, (524288 & mask) != 0 ? '<' : padding, (mask & 1048576) != 0 ? '<' : fill);
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    /**
     * Setters accept null, which later makes hashCode and trimAll throw when they reach that
     * field.
     */
    public final void setScope(String str) {
        this.scope = str;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setVerbose(boolean z) {
        this.verbose = z;
    }

    public final void setDebug(boolean z) {
        this.debug = z;
    }

    public final void setLogging(boolean z) {
        this.logging = z;
    }

    public final void setSecure(boolean z) {
        this.secure = z;
    }

    public final void setPersistent(boolean z) {
        this.persistent = z;
    }

    public final char getSeparator() {
        return this.separator;
    }

    public final void setPrefix(char c) {
        this.prefix = c;
    }

    public final char getDelimiter() {
        return this.delimiter;
    }

    public final void setDelimiter(char c) {
        this.delimiter = c;
    }

    public final void setPadding(char c) {
        this.padding = c;
    }

    public final char getPadding() {
        return this.padding;
    }

    public final void setFill(char c) {
        this.fill = c;
    }
}
