/*
 * Localizable messages that give the presentation text of the period and record-kind fields.
 * Messages is the shared instance used to read them.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Период")
    String period_field_presentation();

    @RuString("Вид записи")
    String record_kind_field_presentation();
}
