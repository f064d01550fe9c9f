/*
 * Localized messages for the HTTP service runtime. Messages is the single instance built by the
 * localization factory, and each method returns the text given by its Russian source string.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
interface IMessageList
{
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Тело ответа уже было установлено или поток ответа уже был открыт.")
    String response_body_already_set_or_response_stream_already_open();

    @RuString("Недопустимый тип возвращаемого значение в обработчик Http-сервиса")
    String illegal_http_service_handler_return_type();

    /**
     * The id argument is meant for the {0} placeholder.
     */
    @RuString("Идентификатор ошибки: {0}")
    String error_id(String id);

    @RuString("Ожидалась коллекция ключей доступа")
    String error_expected_collection_of_access_keys();

}
