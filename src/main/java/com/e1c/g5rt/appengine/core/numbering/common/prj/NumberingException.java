/*
 * Unchecked exception for numbering failures whose message is shown to the end user, as
 * IExceptionForEndUser marks.
 */
package com.e1c.g5rt.appengine.core.numbering.common.prj;

import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;

/**
 *    Исключение, которое появляется при использовании функций нумерации.
 */
public final class NumberingException extends RuntimeException implements IExceptionForEndUser {

    /**
     * Keeps the underlying failure as cause.
     */
    public NumberingException(String message, Throwable cause) {
        super(message, cause);
    }

    public NumberingException(String message) {
        super(message);
    }
}
