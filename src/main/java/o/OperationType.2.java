package o;

/**
 * Operation kinds; declaration order fixes the ordinal values.
 */
public enum OperationType {
    TYPE_VALIDATE_OTP, TYPE_VERIFY_CYDALIA, TYPE_DELETE_TOKEN
}
