package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5rt.appliedobjects.security.common.SecretAccessExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

/**
 * Исключение доступа к секрету.
 * <p>
 * Выброс этого исключения означает, что не получилось получить секрет.
 * <p>
 */
public final class SecretAccessG5Exception extends G5AppliedExceptionWithUsefulJavaStack
{

    /**
     * Создает исключение с указанием источника исключения; сообщение берется из источника.
     *
     * @param e
     *            Источник исключения, например, IO exception.
     */
    public SecretAccessG5Exception(Exception e)
    {
        // e must not be null. The message is null when the cause has none.
        super(e.getMessage(), e);
    }

    /**
     * Создает исключение с указанием сообщения и источника исключения.
     *
     * @param message
     *            Сообщение об ошибке.
     * @param e
     *            Источник исключения.
     */
    public SecretAccessG5Exception(String message, Exception e)
    {
        // The message is kept as given and may differ from the cause's own message.
        super(message, e);
    }

    @Override
    public IG5Type getG5Type()
    {
        return SecretAccessExceptionG5Type.INSTANCE;
    }
}
