/*
 * Adds request-level exception handling to the base transaction manager and rolls back any
 * transaction still open when the request closes. The constructor subscribes the instance to the
 * request's close event. The two exception collaborators are set by field injection after
 * construction. During a rollback with a cause, handleException tries to turn a non-applied
 * exception into an applied one through wrapException. It then fills that exception's stack,
 * registers it with the unhandled-exception handler and marks it as already logged.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.transaction;

import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5rt.appengine.core.lock.espi.LockException;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestCloseSubscriber;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.types.vals.exceptions.IG5AppliedExceptionWrapper;

import dagger.Lazy;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Наследник для {@link TransactionManager}, содержащий общую обработку исключений транзакции
 * и откат незавершённой транзакции при закрытии запроса.
 */
@RequestScope
public final class RequestTransactionManager extends TransactionManager implements IRequestCloseSubscriber {

    private static final Logger LOGGER = LoggerFactory.getLogger(RequestTransactionManager.class);

    /**
     * Resolved only when an exception is first registered.
     */
    @Inject
    Lazy<IUnhandledExceptionHandler> unhandledExceptionHandler;
    @Inject
    IG5AppliedExceptionWrapper       appliedExceptionWrapper;

    /**
     * Subscribing here means every instance built through this constructor gets a rollback chance
     * on request close; the injected fields are not yet set at this point.
     */
    @Inject
    RequestTransactionManager(Lazy<ITreeSqlConnection> connection, IRuntimeRequest request) {
        super(connection);
        request.subscribeOnClose(this);
    }

    @Override
    public void beforeRequestClose(IRuntimeRequest request) {
        // isTransactionStarted answers false without touching the connection if it was never
        // resolved, so a request that never used the database opens no connection here.
        if (isTransactionStarted()) {
            if (LOGGER.isWarnEnabled()) {
                LOGGER.warn("Active transaction on request close! Rollback transaction {}", getTransactionId());
            }
            rollback();
        }
    }

    @Override
    protected void handleException(Exception exception) {
        // The wrapped exception stays local: it is filled, registered and marked logged, but the
        // caller still holds its original exception object.
        if (needToWrap(exception)) {
            exception = wrapException(exception);
        }
        if (exception instanceof G5AppliedException) {
            appliedExceptionWrapper.fillExceptionStack((G5AppliedException) exception);
            registerException(exception);
            ((G5AppliedException) exception).setAlreadyLogged(true);
        }
    }

    private void registerException(Exception currentException) {
        unhandledExceptionHandler.get().register(currentException, IUnhandledExceptionHandler.EXCP_LOGGER);
    }

    @Override
    protected Exception wrapException(Exception incomingException) {
        // Исключения блокировок возвращаются без обёртки
        if (incomingException instanceof LockException) {
            return incomingException;
        } else {
            // Стандартная обработка
            Exception exception = incomingException;
            if (needToWrap(exception)) {
                G5AppliedException g5Exception = appliedExceptionWrapper.wrapException(exception);

                if (null != g5Exception) {
                    exception = g5Exception;
                }
            }
            return exception;
        }
    }

    private static boolean needToWrap(Exception exception) {
        return !(exception instanceof G5AppliedException);
    }
}
