/*
 * Localized message texts. Messages is the instance LocalizableFactory builds from this interface,
 * and EsiaAccountServiceSettings.of calls it.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * {0} receives the rejected service kind name.
     */
    @RuString("Неверный тип сервис учетных записей \"{0}\", ожидается НастройкиСервисаУчетныхЗаписей.Есиа")
    String wrong_account_service_kind(String kind);
}
