/*
 * Unchecked exception that keeps the HTTP method text that failed to convert, together with the
 * underlying cause.
 */
package com.e1c.g5rt.esb.api.http;

public class HttpMethodConvertException extends RuntimeException {
    private final String methodValue;

    public HttpMethodConvertException(String methodValue, Throwable cause) {
        super(cause);
        this.methodValue = methodValue;
    }

    public String getMethodValue() {
        return methodValue;
    }
}
