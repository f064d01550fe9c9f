/*
 * Unchecked base type for application update failures; its three protected constructors only
 * forward a message, a cause or both to RuntimeException, so subclasses are thrown without throws
 * clauses.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

/**
 * Ошибка обновления приложения. Делится на пользовательские
 * ({@link ApplicationUpdateUserException}) и внутренние ({@link ApplicationUpdateInternalException}).
 */
public abstract class ApplicationUpdateException extends RuntimeException {

    protected ApplicationUpdateException(String message) {
        super(message);
    }

    protected ApplicationUpdateException(String message, Throwable t) {
        super(message, t);
    }

    protected ApplicationUpdateException(Throwable t) {
        super(t);
    }
}
