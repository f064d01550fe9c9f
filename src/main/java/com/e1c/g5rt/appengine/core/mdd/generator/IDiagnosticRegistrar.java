package com.e1c.g5rt.appengine.core.mdd.generator;

/**
 * Хранилище диагностических сообщений.
 */
public interface IDiagnosticRegistrar {

    /**
     * Регистрирует диагностическое сообщение.
     *
     * @param message Диагностическое сообщение.
     */
    void register(String message);

    /**
     * Регистрирует диагностическое сообщение или бросает исключение.
     *
     * @param message Диагностическое сообщение.
     * @param exception Исключение, которое может быть брошено вместо регистрации сообщения.
     */
    void registerOrThrow(String message, RuntimeException exception);

    /**
     * @return Истина, если есть диагностические сообщения, иначе ложь.
     */
    boolean hasErrors();
}
