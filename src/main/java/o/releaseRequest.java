/*
 * Builds a request body in application/x-www-form-urlencoded form from parallel lists of names and
 * values. The nested builder encodes each name and value with its charset and appends them to two
 * lists kept in step; its extraCallback() passes both lists to the constructor. One private
 * routine serves two purposes. In counting mode it writes into a fresh buffer and returns the byte
 * count; in writing mode it writes into the sink taken from the given credential object and
 * returns 0.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class releaseRequest extends getFingerprintCallback {
    public static final extraCallback extraCallbackWithResult = new extraCallback(null);
    private static final getBiometricCallback CONTENT_TYPE = getBiometricCallback.extraCallback.ICustomTabsCallback("application/x-www-form-urlencoded");
    private final List<String> onActivityLayout;
    private final List<String> ICustomTabsCallback;

    @Override // o.getFingerprintCallback
    public getBiometricCallback extraCallback() {
        return CONTENT_TYPE;
    }

    /**
     * The lists are paired by index, so the value list must be at least as long as the name list,
     * or writing throws IndexOutOfBoundsException. The builder always adds to both lists together,
     * which keeps them equal.
     */
    public releaseRequest(List<String> list, List<String> list2) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(list2, "");
        this.onActivityLayout = AuthenticationCallbackProviderApi28Impl1.onActivityResized(list);
        this.ICustomTabsCallback = AuthenticationCallbackProviderApi28Impl1.onActivityResized(list2);
    }

    public static final class extraCallbackWithResult {
        private final Charset ICustomTabsCallback;
        private final List<String> onActivityLayout;
        private final List<String> extraCallback;

        public extraCallbackWithResult(Charset charset) {
            this.ICustomTabsCallback = charset;
            this.onActivityLayout = (List) new ArrayList();
            this.extraCallback = (List) new ArrayList();
        }

        /**
         * Kotlin default-argument constructor: bit 0 of i set means the charset argument was
         * omitted. The no-argument constructor passes 1, so it ends with a null charset.
         */
        public extraCallbackWithResult(Charset charset, int i, DefaultConstructorMarker emojiCompatConfigurationView) {
            this((i & 1) != 0 ? null : charset);
        }

        /**
         * Encodes both strings through the same routine, with the same reserved-character string
         * and charset. It differs from extraCallback only in the fifth argument, false here and
         * true there, and in the mask, 91 here and 83 there.
         */
        public final extraCallbackWithResult extraCallbackWithResult(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            ((Collection) this.onActivityLayout).add(generateSmsOtpHintForCharacterPosition.onActivityResized.extraCallback(generateSmsOtpHintForCharacterPosition.Companion, str, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, this.ICustomTabsCallback, 91, null));
            ((Collection) this.extraCallback).add(generateSmsOtpHintForCharacterPosition.onActivityResized.extraCallback(generateSmsOtpHintForCharacterPosition.Companion, str2, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, this.ICustomTabsCallback, 91, null));
            return this;
        }

        public final extraCallbackWithResult extraCallback(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            ((Collection) this.onActivityLayout).add(generateSmsOtpHintForCharacterPosition.onActivityResized.extraCallback(generateSmsOtpHintForCharacterPosition.Companion, str, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", true, false, true, false, this.ICustomTabsCallback, 83, null));
            ((Collection) this.extraCallback).add(generateSmsOtpHintForCharacterPosition.onActivityResized.extraCallback(generateSmsOtpHintForCharacterPosition.Companion, str2, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", true, false, true, false, this.ICustomTabsCallback, 83, null));
            return this;
        }

        public final releaseRequest extraCallback() {
            return new releaseRequest(this.onActivityLayout, this.extraCallback);
        }

        public extraCallbackWithResult() {
            this(null, 1, null);
        }
    }

    @Override // o.getFingerprintCallback
    public long ICustomTabsCallback() {
        return ICustomTabsCallback(null, true);
    }

    @Override // o.getFingerprintCallback
    public void onActivityResized(isDeviceSecuredWithCredential credential) throws IOException {
        Intrinsics.checkNotNullParameter(credential, "");
        ICustomTabsCallback(credential, false);
    }

    private final long ICustomTabsCallback(isDeviceSecuredWithCredential credential, boolean z) {
        BiometricManagerDefaultInjector newSession;
        if (z) {
            newSession = new BiometricManagerDefaultInjector();
        } else {
            Intrinsics.checkNotNull(credential);
            newSession = credential.onNavigationEvent();
        }
        int size = this.onActivityLayout.size();
        // Writes the pairs in list order, separating pairs with 38 and joining each name and value
        // with 61, the ASCII codes of & and =. Names [a, b] with values [1, 2] give a=1&b=2. An
        // empty list writes nothing, so its length is 0.
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                newSession.onActivityLayout(38);
            }
            newSession.onActivityResized(this.onActivityLayout.get(i));
            newSession.onActivityLayout(61);
            newSession.onActivityResized(this.ICustomTabsCallback.get(i));
        }
        // In writing mode the method returns 0 and calls neither newSession() nor
        // onActivityResized() on the caller's sink; those calls are made only on the buffer the
        // method created itself.
        if (!z) {
            return 0L;
        }
        long count = newSession.newSession();
        newSession.onActivityResized();
        return count;
    }

    public static final class extraCallback {
        private extraCallback() {
        }

        public extraCallback(DefaultConstructorMarker emojiCompatConfigurationView) {
            this();
        }
    }
}
