/*
 * PassportData holds no fields itself; AuthStatus lists the three possible check outcomes.
 */
package sdk;

/**
 * What a passport read gives a PassportReadListener; AuthStatus is the outcome of one signature
 * check of the chip's data.
 */
public class PassportData {
    public enum AuthStatus {
        SUCCESS,
        FAILURE,
        SKIPPED
    }
}
