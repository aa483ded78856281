/*
 * Maps security categories 5 and 6 to an algorithm name and to private and public key sizes. Any
 * other number throws IllegalArgumentException with the number in its message.
 */
package core;

public class SecurityCategories {
    public static String algorithmName(int n) {
        switch (n) {
        case 5: return "qTESLA-p-I";
        case 6: return "";
        default: throw new IllegalArgumentException("unknown security category: " + n);
        }
    }

    static int privateKeySize(int n) {
        switch (n) {
        case 5: return 5224;
        case 6: return 12392;
        default: throw new IllegalArgumentException("unknown security category: " + n);
        }
    }

    static int publicKeySize(int n) {
        switch (n) {
        case 5: return 14880;
        case 6: return 38432;
        default: throw new IllegalArgumentException("unknown security category: " + n);
        }
    }
}
