/*
 * Declares localizable message templates for errors about rows, row sets, columns and parameters.
 * LocalizableFactory builds the implementation behind the shared Messages instance, and each
 * method's arguments fill the numbered placeholders of its default string, for example {0} with
 * columnName.
 */
package com._1c.dmf.internal.sourceframework;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

import java.util.UUID;

@Localizable
interface IMessagesList
{
    /**
     * Single shared instance through which callers obtain the messages.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("This row does not contain column with name \"{0}\"")
    String row_does_not_contain_column(String columnName);

    @DefaultString("Row set does not have current row")
    String row_set_does_not_have_current_row();

    @DefaultString("column \"{0}\" must be instance of {1}")
    String column_has_invalid_type(Object value, Class<?> type);

    @DefaultString("Row of row set with subsource cannot be detached")
    String row_cannot_be_detached();

    @DefaultString("Unknown parameter with id {0}")
    String unknown_parameter(UUID id);

    @DefaultString("Owner SqlRowSet is not positioned on this row")
    String sql_row_set_is_not_positioned_on_this_row();
}
