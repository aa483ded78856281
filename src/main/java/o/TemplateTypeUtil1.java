/*
 * Returns one fixed template type for a VideoUsageControl built with code 224 and the caller's
 * string. Static counters are meanwhile stirred by parity tests, and the branches that hit `throw
 * null` raise NullPointerException.
 */
package o;

public class TemplateTypeUtil1 extends VideoUsageControl implements TemplateTypeSource {

    private static byte[] keyBytes = null;

    private static char keyC;

    private static char keyB;

    private static char keyOff;

    private static char keyA;
    private static int keyIndex;
    private static int initCounter = 0;
    private static int tmpA = 1;
    private static int tmpB = 0;
    private static int tmpC = 1;
    private static int tmpD = 0;
    private static int tmpE = 1;

    static {
        initBytes();
        initTags();
        int i = tmpB + 93;
        tmpC = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public TemplateTypeUtil1(String str) {
        super(224, str, -1, -1);
    }

    @Override
    public com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout getTemplateType() {
        int i = tmpB;
        tmpC = (i + 25) % 128;
        int i2 = i + 97;
        tmpC = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = tmpD;
            // (i3 & 121) + (i3 | 121) equals i3 + 121, because AND plus OR adds two numbers bit by
            // bit.
            tmpE = ((i3 & 121) + (i3 | 121)) % 128;
        } else {
            int i4 = tmpD;
            int quotient = (i4 & 119) / (i4 | 119);
            tmpE = quotient - 26375;
            int third = quotient / 3;
        }
        com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout templateType =
                com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onActivityLayout;
        int i5 = tmpD;
        // (i5 ^ 43) + ((i5 & 43) << 1) is i5 + 43 done as sum-plus-carry. tmpD stays 0 in the
        // shown code, so sum is 43, which is odd, and the constant is returned.
        int sum = (i5 ^ 43) + ((i5 & 43) << 1);
        tmpE = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        int i6 = tmpB;
        tmpC = (i6 + 19) % 128;
        tmpC = (i6 + 17) % 128;
        return templateType;
    }

    static void initBytes() {
        keyBytes = new byte[]{};
        keyIndex = 236;
    }

    static void initTags() {
        keyC = (char) 33258;
        keyB = (char) 36581;
        keyA = (char) 16087;
        keyOff = (char) 14045;
    }
}
