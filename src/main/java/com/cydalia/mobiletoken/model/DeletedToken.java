/*
 * Wraps the key of a removed token as an immutable value object. Equality and the hash both depend
 * only on that key, so two instances built from equal keys, or both from null, are interchangeable
 * in sets and maps.
 */
package com.cydalia.mobiletoken.model;

public class DeletedToken {

    private final String tokenKey;

    public DeletedToken(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public final String getTokenKey() {
        return tokenKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeletedToken)) {
            return false;
        }
        DeletedToken DeletedToken = (DeletedToken) o;
        if (getTokenKey() != null ? !getTokenKey().equals(DeletedToken.getTokenKey()) : DeletedToken.getTokenKey() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return getTokenKey() != null ? getTokenKey().hashCode() : 0;
    }
}
