package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;

/**
 * Вспомогательные методы текущей фичи.
 *
 */
public final class DataSchemaDesigntimeUtils
{
    /**
     * Конвертация вида модели схемы данных из дизайнтайма во внутренний.
     *
     * @param aDataSchemaKind вид модели схемы данных из дизайнтайма
     *
     * @return перечисление, содержащее только виды данных, пригодные для внутреннего использования в среде исполнения
     */
    public static DataSchemaKind convertDataSchemaKindFromDesigntimeToCommon(
        @Nullable com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind aDataSchemaKind )
    {
        // A missing designtime kind is treated as a project element, so null maps to G5_PROJECT.
        if( aDataSchemaKind == null )
            return DataSchemaKind.G5_PROJECT;

        if( com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind.PROJECT1_CENTERPRISE_ELEMENT.equals(
            aDataSchemaKind ) )
            return DataSchemaKind.G5_PROJECT;
        if( com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind.CONFIGURATION1_CENTERPRISE8.equals(
            aDataSchemaKind ) )
            return DataSchemaKind.V8_CONF;

        // Any other designtime kind has no runtime counterpart here. A new designtime value needs
        // its own branch above, or conversion fails with IllegalStateException.
        throw new IllegalStateException();
    }

    private DataSchemaDesigntimeUtils()
    {}
}
