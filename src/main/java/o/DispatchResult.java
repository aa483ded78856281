/*
 * The three outcomes a dispatch can report: success, retry or failure.
 */
package o;

public enum DispatchResult {

    SUCCESS,
    RETRY,
    FAILURE;

}
