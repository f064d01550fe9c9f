package com.e1c.g5rt.esb.api;

/**
 * Предоставляет вспомогательный функционал по проверке аргументов методов
 */
public abstract class ArgumentChecker {

    /**
     * Shared start of every message, giving e.g. "Argument 'name' must be not null".
     */
    public static final String ARGUMENT = "Argument '";

    /**
     * Генерирует IllegalArgumentException, если переданное значение равно null
     *
     * @param obj        Значение аргумента метода
     * @param objectName Название аргументв метода
     */
    public static void checkNotNull(final Object obj, final String objectName) {
        if (obj == null) {
            throw new IllegalArgumentException(ARGUMENT + objectName + "' must be not null");
        }
    }

    /**
     * Генерирует IllegalArgumentException, если переданна
     * пустая строка после нормализации или значение null
     *
     * @param obj        Значение аргумента метода
     * @param objectName Название аргументв метода
     */
    public static void checkNotNullNotEmpty(final String obj, final String objectName) {
        // trim() strips only characters up to U+0020, so a string of non-breaking spaces still
        // passes.
        if (obj == null || obj.trim().length() == 0) {
            throw new IllegalArgumentException(ARGUMENT + objectName + "' must be not null and not blank string");
        }
    }

    /**
     * With the abstract modifier this blocks both instances and outside subclasses.
     */
    private ArgumentChecker() {
    }

    /**
     * Генерирует IllegalArgumentException, если переданное значение < 0
     *
     * @param obj        Значение аргумента метода
     * @param objectName Название аргументв метода
     */
    static void checkNotNegative(final long obj, final String objectName) {
        // Zero passes; only values below zero throw.
        if (obj < 0) {
            throw new IllegalArgumentException(ARGUMENT + objectName + "' must not be negative number");
        }
    }
}
