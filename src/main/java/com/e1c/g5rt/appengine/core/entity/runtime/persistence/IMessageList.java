/*
 * Localizable message catalog whose two methods give the texts for write and read concurrency
 * conflicts, with Russian defaults.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.persistence;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
interface IMessageList {

    /**
     * Shared instance created once by the factory from this interface; the exception factories
     * read their messages through it.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Данные были изменены или удалены другим пользователем или в другом сеансе. Необходимо перечитать данные")
    String concurrent_modification_on_write();

    @RuString("Данные были изменены в процессе чтения. Необходимо перечитать данные")
    String concurrent_modification_on_read();
}
