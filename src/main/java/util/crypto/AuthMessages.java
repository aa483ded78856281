/*
 * Holds error message strings as public constants. Each constant is produced once, during class
 * initialization, by a private method that returns a literal. The two private counters are passed
 * through those calls in declaration order. Each method reads one counter, adds a fixed constant
 * through an equivalent bitwise expression, and stores the result modulo 128. Most methods then
 * test that sum's parity before returning. Starting from 0 and 1, every traced sum has the parity
 * that lets its method return, so class loading completes, and the static block repeats the same
 * kind of check last.
 */
package util.crypto;

/**
 * Error message texts. Every accessor also scrambles the two shared state
 * counters and fails on an unexpected parity.
 */
public final class AuthMessages {

    /**
     * Starts at the default 0. Every update applies % 128 to a non-negative sum, so the value
     * stays in 0..127.
     */
    private static int stateA;

    /**
     * This initializer runs before the field initializers below because static initializers run in
     * textual order, so the first method reads stateB as 1.
     */
    private static int stateB = 1;

	/**
	 * Fields are assigned top to bottom, one call each. The counter values every later method sees
	 * therefore depend on this order, and reordering or inserting a field changes each later sum
	 * and could trip a parity check during class loading.
	 */
	public static final String invalidRsaPublicKey = invalidRsaPublicKey();

	public static final String contentTypeNotNull = contentTypeNotNull();

	public static final String contentNotNull = contentNotNull();

	public static final String invalidRsaExponent = invalidRsaExponent();

	public static final String invalidRsaModulus = invalidRsaModulus();

	public static final String invalidPublicKey = invalidPublicKey();

	public static final String unableToGetEncodedDer = unableToGetEncodedDer();

	public static final String macAlgoNotSupported = macAlgoNotSupported();

	public static final String invalidMacKey = invalidMacKey();

	public static final String sessionNotNull = sessionNotNull();

	public static final String responseDataNotNull = responseDataNotNull();

	public static final String derDecodingFailed = derDecodingFailed();

	public static final String invalidResponseTag = invalidResponseTag();

	public static final String unsupportedProtocolVersion = unsupportedProtocolVersion();

	public static final String invalidSequenceNumberLength = invalidSequenceNumberLength();

	public static final String illegalHmac = illegalHmac();

	public static final String invalidAlgorithmIdentifier = invalidAlgorithmIdentifier();

	public static final String invalidAesContentType = invalidAesContentType();

	public static final String ioExceptionNotExpected = ioExceptionNotExpected();

	public static final String cryptoExceptionNotExpected = cryptoExceptionNotExpected();

	public static final String invalidSecureRandomManager = invalidSecureRandomManager();

	public static final String failedEntropyCheck = failedEntropyCheck();

	public static final String arrayEmptyOrNull = arrayEmptyOrNull();

	public static final String invalidArrayLength = invalidArrayLength();

	public static final String arraysSame = arraysSame();

	public static final String sessionCannotBeNull = sessionCannotBeNull();

	public static final String unableToEncode = unableToEncode();

	public static final String errorGetEncodedApi = errorGetEncodedApi();

	public static final String noInputNull = noInputNull();

	public static final String inputLengthInvalid = inputLengthInvalid();

	public static final String inputArgumentInvalid = inputArgumentInvalid();

    static {
        // Runs after every field initializer. At this point stateA holds 80, left by
        // inputArgumentInvalid.
        int current = stateA;
        int common = current & 67;
        int merged = -(-(current ^ 67 | common));
        // merged is current | 67, and twice the OR minus the XOR equals current + 67. For example,
        // 80 + 67 = 147, so stateB becomes 19.
        int sum = ((common | merged) << 1) - (merged ^ common);
        stateB = sum % 128;
        // An exception here, inside static initialization, would surface as
        // ExceptionInInitializerError and leave the class unusable. The traced value 147 is odd,
        // so the check passes.
        if (sum % 2 == 0) {
            throw null;
        }
    }

    private static String invalidRsaPublicKey() {
        int current = stateB;
        int common = current & 83;
        // Adding the AND to the OR gives current + 83. On the first call stateB is 1, so next is
        // 84.
        int next = (common - ~-(-(current ^ 83 | common)) - 1) % 128;
        stateA = next;
        int overlap = next & 113;
        int merged = -(-(next | 113));
        // Equals next + 113: 84 + 113 = 197, so stateB is 69 and the odd sum passes the check.
        int sum = ((overlap | merged) << 1) - (overlap ^ merged);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return "Invalid rsa public key";
    }

    private static String contentTypeNotNull() {
        int current = stateB;
        stateA = ((current & ~87 | ~current & 87) + ((current & 87) << 1)) % 128;
        int common = current & 89;
        // The AND plus the OR equals current + 89: 69 + 89 = 158, which gives stateA 30. The sum
        // is even, so no throw.
        int sum = common + (current ^ 89 | common);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return "Content type must not be null";
    }

    private static String contentNotNull() {
        int current = stateA;
        int diff = current ^ 125;
        int doubled = (current & 125 | diff) << 1;
        int negated = -diff;
        stateB = ((doubled & negated) + (negated | doubled)) % 128;
        // Equals current + 93: 30 + 93 = 123.
        stateB = ((current ^ 93) + ((current & 93) << 1)) % 128;
        return "Content must not be null";
    }

    private static String invalidRsaExponent() {
        // 30 + 37 = 67, which is odd and passes.
        int sum = stateA + 37;
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return "Invalid rsa exponent";
    }

    private static String invalidRsaModulus() {
        int current = stateA;
        int common = current & 7;
        // Same identity as in invalidRsaPublicKey: 30 + 7 = 37.
        int next = (common - ~-(-(current ^ 7 | common)) - 1) % 128;
        stateB = next;
        int overlap = next & 85;
        int merged = next ^ 85 | overlap;
        // Equals next + 85: 37 + 85 = 122. The sum is even, so the division by zero, which would
        // raise ArithmeticException, is skipped.
        int sum = (overlap & merged) + (merged | overlap);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            int fault = 1 / 0;
        }
        return "Invalid rsa modulus";
    }

    private static String invalidPublicKey() {
        int current = stateA;
        int common = current & 69;
        int merged = current | 69;
        // Twice the OR minus the XOR is current + 69: 122 + 69 = 191, so stateB is 63.
        int sum = ((common | merged) << 1) - (merged ^ common);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            ((AuthMessages) null).superHashCode();
            throw null;
        }
        return "Invalid public key";
    }

    private static String unableToGetEncodedDer() {
        int current = stateB;
        int diff = current ^ 95;
        int carry = -(-((current & 95) << 1));
        // The diff and carry terms add back to current + 95: 63 + 95 = 158, so stateA is 30. Then
        // stateB is 30 + 11 = 41.
        stateB = ((stateA = ((diff ^ carry) + ((carry & diff) << 1)) % 128) + 11) % 128;
        return "Unable to get encoded DER.";
    }

    private static String macAlgoNotSupported() {
        int next = (stateA + 37) % 128;
        stateB = next;
        int doubled = (next | 115) << 1;
        int negated = -(next & ~115 | ~next & 115);
        // Reduces to next + 115: 67 + 115 = 182, so stateA is 54. The sum is even, so it passes.
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            int fault = 13 / 0;
        }
        return "Mac algo not supported!";
    }

    private static String invalidMacKey() {
        int current = stateB;
        // 67 + 23 = 90, which is even.
        int sum = current + 23;
        stateA = sum % 128;
        if (sum % 2 != 0) {
            ((AuthMessages) null).superHashCode();
            throw null;
        }
        // This second check also starts from the stateB read on entry, not from the stateA just
        // written.
        int common = current & 49;
        int merged = current | 49;
        // Equals current + 49: 67 + 49 = 116.
        int total = (common & merged) + (merged | common);
        stateA = total % 128;
        if (total % 2 != 0) {
            ((AuthMessages) null).superHashCode();
            throw null;
        }
        return "Invalid mac key";
    }

    private static String sessionNotNull() {
        // Adding 103 to stateA's 116 gives 219, so stateB is 91.
        int next = (stateA + 103) % 128;
        stateB = next;
        // 91 + 63 = 154, so stateA is 26.
        int sum = (next & 63) + (next | 63);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return "Session should not be null";
    }

    private static String responseDataNotNull() {
        int current = stateB;
        stateA = ((current & 70) + (current | 70) - 1) % 128;
        // Equals current + 111: 91 + 111 = 202, which gives stateA 74.
        int sum = (current ^ 111) + ((current & 111) << 1);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            ((AuthMessages) null).superHashCode();
            throw null;
        }
        return "Response data should not be null";
    }

    private static String derDecodingFailed() {
        int current = stateA;
        stateB = (((current ^ 89 | current & 89) << 1) - (current & ~89 | ~current & 89)) % 128;
        // 74 + 55 = 129, so stateB wraps to 1.
        stateB = (current + 55) % 128;
        return "DER decoding failed!";
    }

    private static String invalidResponseTag() {
        int current = stateA;
        stateB = (((current | 113) << 1) - (current ^ 113)) % 128;
        int common = current & 109;
        int merged = current ^ 109 | common;
        // Equals current + 109: 74 + 109 = 183, so stateB is 55.
        stateB = ((common & merged) + (merged | common)) % 128;
        return "Invalid response tag: ";
    }

    private static String unsupportedProtocolVersion() {
        int current = stateA;
        int common = current & 49;
        // (current | 49) & ~common is current ^ 49. Subtracting ~(2·common) and then 1 adds
        // 2·common back, giving 74 + 49 = 123.
        int sum = ((current | 49) & ~common) - ~-(-(common << 1)) - 1;
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return "Unsupported protocol version: ";
    }

    private static String invalidSequenceNumberLength() {
        int current = stateA;
        int common = current & 93;
        // Equals current + 93: 74 + 93 = 167, so stateB is 39.
        int merged = -(-(current ^ 93 | common));
        int sum = (common & merged) + (merged | common);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            ((AuthMessages) null).superHashCode();
            throw null;
        }
        return "Invalid sequence number length: ";
    }

    private static String illegalHmac() {
        int current = stateA;
        int inverted = ~current;
        // Reduces to current + 79: 74 + 79 = 153, so stateB is 25.
        int first = ((current ^ 79 | current & 79) << 1) - ~-(current & ~79 | inverted & 79) - 1;
        stateB = first % 128;
        if (first % 2 == 0) {
            int fault = 42 / 0;
        }
        int doubled = (current | 93) << 1;
        int negated = -(current & ~93 | inverted & 93);
        // Computed from the same entry value: 74 + 93 = 167, so stateB is 39. Both sums are odd
        // and pass.
        int second = ((doubled | negated) << 1) - (negated ^ doubled);
        stateB = second % 128;
        if (second % 2 == 0) {
            throw null;
        }
        return "Illegal HMAC!";
    }

    private static String invalidAlgorithmIdentifier() {
        int current = stateB;
        int common = current & 27;
        int merged = current ^ 27 | common;
        // Equals current + 27: 39 + 27 = 66.
        int next = (((common | merged) << 1) - (merged ^ common)) % 128;
        stateA = next;
        int doubled = (next | 59) << 1;
        int negated = -(next ^ 59);
        // 66 + 59 = 125.
        int sum = (doubled & negated) + (doubled | negated);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            ((AuthMessages) null).superHashCode();
            throw null;
        }
        return "Invalid algorithm identifier";
    }

    private static String invalidAesContentType() {
        int current = stateB;
        int common = current & 67;
        int rest = (current | 67) & ~common;
        int carry = -(-(common << 1));
        // rest plus carry rebuilds current + 67: 125 + 67 = 192, so stateA is 64.
        int sum = (rest ^ carry) + ((rest & carry) << 1);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return "Invalid AES encrypted object contentType";
    }

    private static String ioExceptionNotExpected() {
        int shifted = stateB + 80;
        // ~x + 2x equals x − 1, so the result is 125 + 80 − 1 = 204, which gives stateA 76.
        int sum = ~shifted + (shifted << 1);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            ((AuthMessages) null).superHashCode();
            throw null;
        }
        return "IOException not expected";
    }

    private static String cryptoExceptionNotExpected() {
        int current = stateA;
        int doubled = (current ^ 91 | current & 91) << 1;
        int negated = -(current & ~91 | ~current & 91);
        // Equals current + 91: 76 + 91 = 167, so stateB is 39.
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return "CryptoException not expected";
    }

    private static String invalidSecureRandomManager() {
        int current = stateB;
        int common = current & 107;
        int merged = -(-(current | 107));
        stateA = (((common | merged) << 1) - (common ^ merged)) % 128;
        int flipped = current & ~1 | ~current & 1;
        int carry = -(-((current & 1) << 1));
        // The flipped bit plus its carry equals current + 1: 39 + 1 = 40.
        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return "Invalid SecureRandomManager";
    }

    private static String failedEntropyCheck() {
        int current = stateB;
        // 39 + 35 = 74.
        int next = (((current | 35) << 1) - (current ^ 35)) % 128;
        stateA = next;
        int doubled = (next | 107) << 1;
        int negated = -(next & ~107 | ~next & 107);
        // 74 + 107 = 181, so stateB is 53.
        stateB = ((doubled & negated) + (doubled | negated)) % 128;
        return "Failed in entropy check";
    }

    private static String arrayEmptyOrNull() {
        int current = stateB;
        // 53 + 43 = 96, which is even.
        int sum = (current ^ 43) + ((current & 43) << 1);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return "Array can't be empty or null";
    }

    private static String invalidArrayLength() {
        int current = stateB;
        int shifted = (current ^ 18) + ((current & 18) << 1);
        // (53 + 18) − 1 = 70.
        int sum = ~shifted + (shifted << 1);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return "Invalid array length";
    }

    private static String arraysSame() {
        int current = stateA;
        // 70 + 67 = 137, so stateB is 9.
        int first = ((current ^ 67 | current & 67) << 1) - ~-(current & ~67 | ~current & 67) - 1;
        int next = first % 128;
        stateB = next;
        if (first % 2 == 0) {
            throw null;
        }
        int common = next & 121;
        // 9 + 121 = 130, so stateA is 2.
        int second = common - ~-(-(next ^ 121 | common)) - 1;
        stateA = second % 128;
        if (second % 2 != 0) {
            throw null;
        }
        return "Arrays can't be the same";
    }

    private static String sessionCannotBeNull() {
        int current = stateA;
        stateB = ((current ^ 35) + ((current & 35) << 1)) % 128;
        // The XOR plus twice the AND is current + 77: 2 + 77 = 79, which is odd.
        int sum = (current & ~77 | ~current & 77) + ((current & 77) << 1);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            ((AuthMessages) null).superHashCode();
            throw null;
        }
        return "session cannot be null";
    }

    private static String unableToEncode() {
        int current = stateA;
        // 2 + 121 = 123.
        int sum = (current & 121) + (current | 121);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return "Unable to encode";
    }

    private static String errorGetEncodedApi() {
        int current = stateB;
        int common = current & 119;
        stateA = (common - ~-(-(current ^ 119 | common)) - 1) % 128;
        int overlap = current & 85;
        int rest = (current | 85) & ~overlap;
        int carry = -(-(overlap << 1));
        // 123 + 85 = 208, so stateA is 80.
        int sum = ((rest | carry) << 1) - (rest ^ carry);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return "error in get encoded api";
    }

    private static String noInputNull() {
        int current = stateA;
        int diff = current ^ 71;
        int carry = -(-((current & 71) << 1));
        // 80 + 71 = 151, so stateB is 23.
        int next = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        stateB = next;
        int flipped = next & ~57 | ~next & 57;
        int shifted = -(-((next & 57) << 1));
        // 23 + 57 = 80, which is even.
        int sum = (flipped & shifted) + (flipped | shifted);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            ((AuthMessages) null).superHashCode();
            throw null;
        }
        return "No input should be null";
    }

    private static String inputLengthInvalid() {
        int current = stateA;
        int common = current & 35;
        int merged = current ^ 35 | common;
        int sum = (common & merged) + (merged | common);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            // Raises ArithmeticException on an even sum. The traced sum 80 + 35 = 115 is odd.
            int fault = 79 / 0;
        }
        return "Input length is invalid";
    }

    private static String inputArgumentInvalid() {
        int current = stateA;
        int flipped = current & ~101 | ~current & 101;
        int carry = -(-((current & 101) << 1));
        // 80 + 101 = 181, so stateB is 53, the value the static block does not read.
        int sum = (flipped ^ carry) + ((carry & flipped) << 1);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return "Input argument is invalid";
    }

    /**
     * Returns Object's identity-based hash. Every call in this class goes through a null
     * reference, so each call throws NullPointerException before this body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
