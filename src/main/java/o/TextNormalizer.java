package o;

import kotlin.jvm.internal.Intrinsics;

public final class TextNormalizer {
    public static final TextNormalizer INSTANCE = new TextNormalizer();

    private TextNormalizer() {
    }

    public final String normalize(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return new ListPopupWindowResizePopupRunnable("(?<=\\G)(.)(?!$)").replace((CharSequence) new ListPopupWindowResizePopupRunnable("[ \u00a0]").replace((CharSequence) str, ""), "$1\u00a0");
    }
}
