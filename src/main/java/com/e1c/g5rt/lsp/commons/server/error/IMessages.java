package com.e1c.g5rt.lsp.commons.server.error;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения об ошибках LSP-сервера, выводимые пользователю.
 */
@Localizable
public interface IMessages
{
    /**
     * Имплементация.
     */
    IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

    /**
     * {0} receives the id of the error, which is also written to the log.
     */
    @RuString("Непредвиденная ошибка. Код ошибки: {0}")
    String unexpected_error(String errorId);
}
