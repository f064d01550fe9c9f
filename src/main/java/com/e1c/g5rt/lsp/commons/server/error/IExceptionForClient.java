package com.e1c.g5rt.lsp.commons.server.error;

import com.e1c.annotations.Nullable;

/**
 * Общий интерфейс исключений, которые нужно показать клиенту в лог
 */
public interface IExceptionForClient
{
    /**
     * Возвращает сообщение для вывода на сторону клиента
     *
     * @return сообщение
     */
    String getMessage();

    /**
     * Возвращает код ошибки. Может быть null
     *
     * @return код ошибки
     */
    @Nullable
    default String getCode()
    {
        // Returning null is allowed. The handler passes the code along, but the client only ever
        // sees the message.
        return null;
    }
}
