/*
 * Unchecked upload exception that carries an ExceptionNature, which callers read through
 * getNature.
 */
package com.e1c.g5rt.appengine.core.binary;

import com.e1c.g5rt.exceptions.model.ExceptionNature;

public final class BinaryObjectUploadException extends RuntimeException {

    /**
     * Constructors without a nature argument keep this default of FOR_SUPPORT_ENGINEER; the field
     * is not final, but nothing in the class changes it after construction.
     */
    private ExceptionNature nature = ExceptionNature.FOR_SUPPORT_ENGINEER;

    public BinaryObjectUploadException(String message) {
        super(message);
    }

    public BinaryObjectUploadException(String message, Throwable cause) {
        super(message, cause);
    }

    public BinaryObjectUploadException(String message, ExceptionNature nature) {
        super(message);
        this.nature = nature;
    }

    public BinaryObjectUploadException(String message, Throwable cause, ExceptionNature nature) {
        super(message, cause);
        this.nature = nature;
    }

    public ExceptionNature getNature() {
        return nature;
    }
}
