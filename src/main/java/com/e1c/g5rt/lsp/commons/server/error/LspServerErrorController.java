/*
 * Keeps one replaceable error handler in a singleton and passes each exception to it. handleError
 * throws IllegalStateException until setErrorHandler has been given a non-null handler, so a
 * handler must be set first.
 */
package com.e1c.g5rt.lsp.commons.server.error;

import javax.inject.Singleton;

import org.eclipse.lsp4j.jsonrpc.messages.ResponseError;

/**
 * Контроллер обработчика исключений. Хранит обработчик исключений.
 */
@Singleton
public class LspServerErrorController implements ILspServerErrorController
{
    private ILspServerErrorHandler errorHandler;

    @Override
    public void setErrorHandler(ILspServerErrorHandler errorHandler)
    {
        this.errorHandler = errorHandler;
    }

    @Override
    public ResponseError handleError(Throwable exception)
    {
        if (this.errorHandler == null)
        {
            throw new IllegalStateException("There is no error handler");
        }

        return this.errorHandler.handle(exception);
    }
}
