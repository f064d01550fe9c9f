/*
 * Immutable holder of a token request's id and value, exposed as public final fields.
 */
package com.e1c.g5rt.appengine.core.paas.espi;

/**
 * Данные запроса токена доступа: идентификатор запроса и его значение (строка запроса).
 */
public final class AccessTokenRequestData {

    public final String id;
    public final String value;

    public AccessTokenRequestData(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public String toString() {
        // Only the id is printed, so the request value never appears in text built from toString.
        return id;
    }
}
