/*
 * Lists three operation kinds; nothing else is defined on them.
 */
package o;

/**
 * Operation kinds; declaration order fixes the ordinal values.
 */
public enum TokenOperationType {
    TYPE_VALIDATE_OTP, TYPE_VERIFY_CYDALIA, TYPE_DELETE_TOKEN
}
