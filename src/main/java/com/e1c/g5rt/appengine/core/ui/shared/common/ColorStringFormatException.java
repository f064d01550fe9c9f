/*
 * Unchecked exception that ColorSerializer throws for strings that match neither absolute form.
 * getMessage returns the stored message, so a cause given to the second constructor never replaces
 * it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.utils.common.G5Preconditions;

/**Исключение при ошибке десериализации цвета.*/
public final class ColorStringFormatException extends RuntimeException {

    private final String message;

    ColorStringFormatException(String message) {
        G5Preconditions.checkArgumentNotNull(message);
        this.message = message;
    }

    public ColorStringFormatException(String message, Throwable err) {
        super(err);
        G5Preconditions.checkArgumentNotNull(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
