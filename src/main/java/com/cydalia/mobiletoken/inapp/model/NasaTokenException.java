/*
 * A plain unchecked exception that carries only a message, with no cause and no parcel support.
 */
package com.cydalia.mobiletoken.inapp.model;

public class NasaTokenException extends RuntimeException {

    public NasaTokenException(String message) {
        super(message);
    }
}
