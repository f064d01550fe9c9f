/*
 * Pairs each error kind with a numeric error code and an HTTP status; both current constants use
 * status 500.
 */
package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.annotations.Nonnull;

public enum ErrorCode {

    INTERNAL(5000, 500),
    CANCELLED(5001, 500);

    private final int errorCode;
    private final int httpStatus;

    ErrorCode(int code, int status) {
        errorCode = code;
        httpStatus = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    @Nonnull
    public String getStatusName() {
        // Returns the constant's declared name, such as INTERNAL or CANCELLED, which the language
        // guarantees is non-null.
        return this.name();
    }
}
