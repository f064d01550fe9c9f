package com.e1c.g5rt.appengine.core.bsl.runtime.environment;

import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionG5Type;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Класс исключения, вызванного для конечного пользователя процессом исполнения кода, результат
 * которого выполнения необходимо передать пользователю.
 */
public final class ExecutionG5Exception extends G5AppliedException
    implements IExceptionForEndUser {

    /**
     * Конструктор
     *
     * @param cause причина
     */
    public ExecutionG5Exception(String cause) {
        super(cause);
    }

    /**
     * Конструктор
     *
     * @param cause причина
     * @param innerException внутренняя причина
     */
    public ExecutionG5Exception(String cause, Throwable innerException) {
        // The inner exception is passed on as the standard Throwable cause.
        super(cause, innerException);
    }

    /** {@inheritDoc} */
    @Override
    public IG5Type getG5Type() {
        // Every instance reports the same 1C type, whatever its message or cause, so 1C code sees
        // all such errors as one exception type.
        return ExecutionExceptionG5Type.INSTANCE;
    }
}
