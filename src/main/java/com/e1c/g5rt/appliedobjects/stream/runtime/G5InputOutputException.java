/*
 * Carries stream I/O failures from G5ReadableStream and G5WritableStream as an unchecked
 * exception. Through IExceptionForSupportEngineer it also reports whether the Java stack trace is
 * worth showing.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime;

import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

import java.io.IOException;

public final class G5InputOutputException extends RuntimeException implements IExceptionForSupportEngineer {

    /**
     * Only the two three-argument-style constructors set this field. Every other constructor,
     * including the message-only one, leaves it at false.
     */
    private boolean isJavaStackUseful;

    public G5InputOutputException(IOException cause) {
        this(cause, false);
    }

    /**
     * The IOException becomes the cause, so its message and stack trace stay reachable through
     * getCause.
     */
    public G5InputOutputException(IOException cause, boolean isJavaStackUseful) {
        super(cause);
        this.isJavaStackUseful = isJavaStackUseful;
    }


    public G5InputOutputException(String message) {
        super(message);
    }

    public G5InputOutputException(String msg, Throwable cause) {
        this(msg, cause, false);
    }

    public G5InputOutputException(String msg, Throwable cause, boolean isJavaStackUseful) {
        super(msg, cause);
        this.isJavaStackUseful = isJavaStackUseful;
    }

    @Override
    public boolean isJavaStackUseful() {
        return isJavaStackUseful;
    }
}
