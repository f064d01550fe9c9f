/*
 * Localizable message templates for failed lookups in parameter holders, with numbered
 * placeholders filled from the method arguments in order.
 */
package com._1c.dmf.comparator.parametersholders;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList
{

    /**
     * Shared factory-built instance that the find methods use to format their
     * NoSuchElementException messages.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("Parameters holder has no item with parameter {0}")
    String parameters_holder_has_no_item_with_parameter(NamedParameterPointer<?, ?> parameter);

    @DefaultString("Parameters holder has no item with parameter {0} (value: {1})")
    String parameters_holder_has_no_item_with_parameter_value(NamedParameterPointer<?, ?> parameter, Object value);
}
