/*
 * Turns an exception thrown while serving an LSP request into a JSON-RPC ResponseError and, in
 * most cases, an error pop-up on the client. A request with no implementation gets MethodNotFound,
 * with no log entry and no pop-up. An exception whose direct cause implements IExceptionForClient
 * is expected: the client gets that cause's own message and code, the response is InvalidRequest,
 * and nothing is logged. Any other exception is logged with a newly generated error id, the client
 * sees a generic message naming that id, and the response is InternalError.
 */
package com.e1c.g5rt.lsp.commons.server.error;

import com.e1c.g5rt.exceptions.model.ExceptionErrorId;

import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.eclipse.lsp4j.MessageParams;
import org.eclipse.lsp4j.MessageType;
import org.eclipse.lsp4j.jsonrpc.messages.ResponseError;
import org.eclipse.lsp4j.jsonrpc.messages.ResponseErrorCode;
import org.eclipse.lsp4j.services.LanguageClient;

/**
 * Обработчик исключений на стороне LSP-сервера
 */
public class LspServerErrorHandler implements ILspServerErrorHandler
{
    private static final Logger LOG = Logger.getLogger(LspServerErrorHandler.class.getName());

    protected final LanguageClient languageClient;

    public LspServerErrorHandler(LanguageClient languageClient)
    {
        this.languageClient = languageClient;
    }

    @Override
    public ResponseError handle(Throwable throwable)
    {
        // A request that the server does not serve reaches the default method of lsp4j's service interface, which
        // throws UnsupportedOperationException: it is answered as an unknown method is, unlogged and unshown.
        if (isUnsupportedRequest(throwable))
        {
            return new ResponseError(ResponseErrorCode.MethodNotFound, "Unsupported request method", //$NON-NLS-1$
                null);
        }

        // The same params supply the log prefix, the pop-up text and the response message, so the
        // id the client sees matches the log entry.
        LspClientMessageParams params = createLspClientMessageParams(throwable);

        if (!isExpectedError(throwable))
        {
            // For an unexpected error the prefix reads like "[Error code: <generated id>]".
            log(getErrorPrefixForLog(params.getCode()), throwable);
        }

        sendClientMessage(params);
        return getResponseError(params.getMessage(), throwable);
    }

    private LspClientMessageParams createLspClientMessageParams(Throwable throwable)
    {
        final LspClientMessageParams params;

        if (isExpectedError(throwable))
        {
            // Only the direct cause is checked, so an IExceptionForClient nested one level deeper
            // is handled as unexpected.
            IExceptionForClient expectedException = (IExceptionForClient) throwable.getCause();
            params = new LspClientMessageParams(expectedException.getMessage(), expectedException.getCode());
        }
        else
        {
            String unexpectedErrorCode = ExceptionErrorId.generateErrorId();
            params = new LspClientMessageParams(getUnexpectedErrorMessage(unexpectedErrorCode), unexpectedErrorCode);
        }

        return params;
    }

    protected void sendClientMessage(LspClientMessageParams params)
    {
        MessageParams messageParams = new MessageParams(MessageType.Error, params.getMessage());
        languageClient.showMessage(messageParams);
    }

    private boolean isUnsupportedRequest(Throwable throwable)
    {
        // The endpoint invokes the service method by reflection and wraps what it throws.
        Throwable target = throwable.getCause() instanceof InvocationTargetException
            ? ((InvocationTargetException)throwable.getCause()).getTargetException() : null;
        // If the stack trace is empty, or the throw came from outside lsp4j's services package,
        // the UnsupportedOperationException came from server code and is handled as an unexpected
        // error.
        return target instanceof UnsupportedOperationException && target.getStackTrace().length > 0
            && target.getStackTrace()[0].getClassName().startsWith("org.eclipse.lsp4j.services."); //$NON-NLS-1$
    }

    private boolean isExpectedError(Throwable throwable)
    {
        return throwable.getCause() instanceof IExceptionForClient;
    }

    private String getErrorPrefixForLog(String errorCode)
    {
        return "[Error code: " + errorCode + "]";
    }

    private String getUnexpectedErrorMessage(String errorId)
    {
        return IMessages.INSTANCE.unexpected_error(errorId);
    }

    private ResponseError getResponseError(String message, Throwable throwable)
    {
        // The cause is checked again here, so the response code agrees with whether the error was
        // logged.
        ResponseErrorCode code = isExpectedError(throwable) ? ResponseErrorCode.InvalidRequest
            : ResponseErrorCode.InternalError;

        ResponseError error = new ResponseError();
        error.setMessage(message);
        error.setCode(code);

        return error;
    }

    private void log(String message, Throwable throwable)
    {
        LOG.log(Level.ERROR, message + ": " + throwable.getMessage(), throwable);
    }
}
