package com.e1c.g5rt.appengine.core.bsl.runtime.environment;

import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.IExecutionExceptionBslInterface;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Реализация интерфейса {@link IExecutionExceptionBslInterface} для компиляци кода 1С.
 *
 */
public class ExecutionExceptionBslImpl implements IExecutionExceptionBslInterface {

    /**
     * Фабрика исключений данного класса
     */
    public static final ExecutionExceptionBslImpl INSTANCE = new ExecutionExceptionBslImpl();

    /**
     * Конструктор
     *
     * @param cause причина исключения
     *
     * @return исключение
     */
    @Override
    public ExecutionG5Exception descriptionConstructor(String cause) {
        // Each call returns a new exception; INSTANCE keeps no state and only serves as the
        // factory handed to callers.
        return new ExecutionG5Exception(cause);
    }

    /**
     * Конструктор
     *
     * @param cause причина исключения
     * @param innerException внутреннее исключение
     *
     * @return исключение
     */
    @Override
    public ExecutionG5Exception descriptionCauseConstructor(String cause, G5AppliedException
        innerException) {
        // The inner exception becomes the Throwable cause of the new exception.
        return new ExecutionG5Exception(cause, innerException);
    }
}
