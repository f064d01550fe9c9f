/*
 * Unchecked exception that only wraps a cause; through RuntimeException(Throwable), its message is
 * the cause's toString.
 */
package com.e1c.g5rt.appengine.core.runtime.api;

/**
 * Запрос не может быть выполнен без (повторной) аутентификации пользователя.
 */
public class UnauthorizedRequestException extends RuntimeException {

    public UnauthorizedRequestException(Throwable cause) {
        super(cause);
    }
}
