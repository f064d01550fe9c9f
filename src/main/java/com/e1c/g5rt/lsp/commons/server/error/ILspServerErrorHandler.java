package com.e1c.g5rt.lsp.commons.server.error;

import org.eclipse.lsp4j.jsonrpc.messages.ResponseError;

/**
 * Интерфейс обработчика исключений на стороне LSP-сервера
 */
public interface ILspServerErrorHandler
{
    /**
     * Обрабатывает исключение
     *
     * @param exception исключение для обработки
     * @return объект {@link ResponseError} для обработки на клиенте
     */
    ResponseError handle(Throwable exception);
}
