/*
 * Unchecked exception for HTTP client failures that carries a Reason category next to the message
 * and optional cause, so callers can branch on getExceptionReason. It also implements
 * IExceptionForSupportEngineer.
 */
package com.e1c.g5rt.appliedobjects.httpclient.api;

import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class HttpClientException extends RuntimeException implements IExceptionForSupportEngineer {
    /**
     * Coarse failure categories, one of which must be attached to every instance.
     */
    public enum Reason {
        CONNECTION_TIMEOUT,
        REQUEST_TIMEOUT,
        UNKNOWN_HOST,
        REDIRECT_ERROR,
        INVALID_URI,
        HTTP_HOST_CONNECT_ERROR,
        OTHER_PROTOCOL_ERROR,
        SOCKET_ERROR,
        SECURE_CONNECTION_PEER_VERIFICATION_ERROR,
        IO_ERROR,
        WINDOWS_AUTH_NOT_AVAILABLE,
        OTHER
    }

    private final Reason reason;

    public HttpClientException(Reason reason, String message, Exception inner) {
        super(message, inner);
        // A null reason is rejected here, after the superclass has already stored the message and
        // cause.
        this.reason = G5Preconditions.checkArgumentNotNull(reason);
    }

    public HttpClientException(Reason reason, String message) {
        super(message);
        this.reason = G5Preconditions.checkArgumentNotNull(reason);
    }

    public Reason getExceptionReason() {
        return reason;
    }
}
