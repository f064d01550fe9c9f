/*
 * Package-private localizable message set whose instance LocalizableFactory creates. Each method
 * returns the presentation of one standard entity field, and its Russian text is given by the
 * annotation.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
interface IEntityFieldNames {

    IEntityFieldNames Messages = LocalizableFactory.create(IEntityFieldNames.class);

    @RuString("Наименование")
    String name_field_presentation();

    @RuString("Регистратор")
    String recorder_field_presentation();

    @RuString("Активность")
    String active_field_presentation();

    @RuString("Код")
    String code_field_presentation();

    @RuString("Владелец")
    String owner_field_presentation();
}
