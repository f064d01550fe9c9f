package com.e1c.g5rt.lsp.commons.server.error;

import org.eclipse.lsp4j.jsonrpc.messages.ResponseError;

/**
 * Интерфейс контроллера обработчика исключений
 */
public interface ILspServerErrorController
{
    /**
     * Устанавливает текущий обработчик исключений. Может быть null, если исключений еще не может произойти.
     *
     * @param errorHandler обработчик исключений
     */
    void setErrorHandler(ILspServerErrorHandler errorHandler);

    /**
     * Обрабатывает исключение с помощью текущего обработчика.
     *
     * @param exception исключение для обработки
     *
     * @return объект {@link ResponseError} для обработки на клиенте
     */
    ResponseError handleError(Throwable exception);
}
