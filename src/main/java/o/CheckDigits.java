/*
 * matches reads the digits from a CodeInput and applies the weights it is given; Companion.rules
 * holds Luhn's weights for callers.
 */
package o;

/**
 * The check-digit test of typed codes: the digits, weighted from the right by the rules' cycle
 * (each product's digits summed), add up to a multiple of ten; with weights 1, 2 this is Luhn's test.
 */
public final class CheckDigits {
    public static final Companion Companion = new Companion();

    private CheckDigits() {
    }

    public static boolean matches(int[] weights, CodeInput input) {
        int[] digits = input.getDigits();
        // An input with no digits fails, rather than passing with a sum of zero.
        if (digits.length == 0) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length; i++) {
            // Index i counts from the rightmost digit. For "18" with {1, 2}: 8*1 = 8, then 1*2 =
            // 2, a sum of 10, so it passes.
            int product = digits[digits.length - 1 - i] * weights[i % weights.length];
            // For products up to 99 this is the digit sum; for example, 14 gives 1 + 4 = 5.
            sum += product / 10 + product % 10;
        }
        return sum % 10 == 0;
    }

    public static final class Companion {
        /** Luhn's weights, from the check digit leftwards. */
        public final int[] rules = {1, 2};

        private Companion() {
        }
    }
}
