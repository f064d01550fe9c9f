package com.e1c.g5rt.lsp.commons.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения на языке общей части, выводимые пользователю.
 */
@Localizable
public interface IMessages {

    /**
     * Имплементация.
     */
    IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

    /**
     * Сообщение о запуске сервера с использованием стандартного потока ввода-вывода.
     *
     * @return сообщение
     */
    @RuString("Запуск сервера с использованием стандартного потока ввода-вывода")
    String starting_stdio_language_server();

    /**
     * Сообщение о том, что сервер запущен.
     *
     * @return сообщение
     */
    @RuString("Сервер запущен")
    String language_server_started_message();
}
