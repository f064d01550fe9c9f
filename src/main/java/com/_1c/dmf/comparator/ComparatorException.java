/*
 * Unchecked exception for comparison failures; the second constructor keeps the underlying cause
 * for the stack trace.
 */
package com._1c.dmf.comparator;

/**
 * Ошибка сравнения моделей.
 */
public class ComparatorException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ComparatorException(String message) {
        super(message);
    }

    public ComparatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
