/*
 * Receives the parsed passport, text messages and the inherited error callbacks.
 */
package sdk;

public interface PassportReadListener extends ErrorListener {
    void onPassportRead(PassportData passportData);

    void onMessage(String message);
}
