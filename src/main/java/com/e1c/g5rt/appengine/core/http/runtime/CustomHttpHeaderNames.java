/*
 * Names of custom HTTP headers that carry an error code and an error status.
 */
package com.e1c.g5rt.appengine.core.http.runtime;

public class CustomHttpHeaderNames {

    public static String ERROR_CODE = "x-1c-error-code";
    public static String ERROR_STATUS = "x-1c-error-status";

    private CustomHttpHeaderNames() {
    }

}
