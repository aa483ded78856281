/*
 * Checks length only, counting UTF-16 chars: "abcd" fails, "abcde" and any 13-character id pass,
 * 14 characters fail, and null fails.
 */
package o;

/**
 * The rule for a user id typed during enrolment: 5 to 13 characters, the bounds that the
 * activation code order screen also shows the user.
 */
public final class UserIdValidator {
    private UserIdValidator() {
    }

    public static boolean isValid(String userId, Country country) {
        return userId != null && userId.length() >= 5 && userId.length() <= 13;
    }
}
