package com.e1c.g5rt.appengine.core.ui.shared.runtime.exception;

import com.e1c.g5rt.appengine.core.ui.shared.common.ValidationExceptionG5Type;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * ошибка валидации данных
 * 
 */
public final class ValidationG5Exception extends G5AppliedException implements IExceptionForEndUser {
    /**
     * признак, что отображать исключение конечному пользователю или нет
     */
    private boolean displayErrorMessage = false;

    /**
     * Конструктор.
     */
    public ValidationG5Exception() {
        // Empty message with the display flag left false, so by default nothing is shown to the
        // end user.
        super("");
    }

    /**
     * Конструктор.
     * 
     * @param message Сообщение
     */
    public ValidationG5Exception(final String message) {
        // This is the only constructor that turns display on without being told to. Passing just a
        // message means the end user sees it.
        super(message);
        this.displayErrorMessage = true;
    }

    /**
     * Конструктор.
     * 
     * @param message Сообщение
     * @param displayErrorMessage Признак, что нужно отобразить сообщение об ошибке конечному пользователю
     */
    public ValidationG5Exception(final String message, final boolean displayErrorMessage) {
        // Here display follows the caller's flag, so a message can be kept from the end user.
        super(message);
        this.displayErrorMessage = displayErrorMessage;
    }

    /**
     * Конструктор.
     * 
     * @param message Сообщение
     * @param displayErrorMessage Признак, что нужно отобразить сообщение об ошибке конечному пользователю
     * @param cause Исключение, ставшее причиной.
     */
    public ValidationG5Exception(final String message, final boolean displayErrorMessage, final Throwable cause) {
        super(message, cause);
        this.displayErrorMessage = displayErrorMessage;
    }

    /**
     * Конструктор.
     * 
     * @param message Сообщение
     * @param displayErrorMessage Признак, что нужно отобразить сообщение об ошибке конечному пользователю
     * @param cause Исключение, ставшее причиной.
     * @param errorId Идентификатор ошибки.
     */
    public ValidationG5Exception(final String message, final boolean displayErrorMessage, final Throwable cause, final String errorId) {
        // The error identifier is passed to the base exception together with the message and
        // cause.
        super(message, cause, errorId);
        this.displayErrorMessage = displayErrorMessage;
    }

    @Override
    public IG5Type getG5Type() {
        // All validation errors report the same shared type.
        return ValidationExceptionG5Type.INSTANCE;
    }

    /**
     * признак, что отображать исключение конечному пользователю или нет
     */
    public boolean isDisplayErrorMessage() {
        return this.displayErrorMessage;
    }

    /**
     * The flag can still change after construction, so a handler may switch display on or off
     * before the error is shown.
     */
    public void setDisplayErrorMessage(final boolean displayErrorMessage) {
        this.displayErrorMessage = displayErrorMessage;
    }

}
