/*
 * Localized message for a connection that no provider accepts; {0} receives the connection
 * description.
 */
package com.e1c.g5rt.datalayer.database;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Не найден провайдер для подключения \"{0}\"")
    String provider_not_found_for_connection(String connectionString);
}
