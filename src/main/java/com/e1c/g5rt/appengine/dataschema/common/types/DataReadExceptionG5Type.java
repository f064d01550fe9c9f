/*
 * Declares a runtime exception type in the Std::DataSchema namespace, with English and Russian
 * names, shared through the single INSTANCE. Its base types are Exception's type set, and it is
 * not final.
 */
package com.e1c.g5rt.appengine.dataschema.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип исключения чтения данных.
 *
 */
public final class DataReadExceptionG5Type extends G5SimpleType
{
    /**
     * Имена данного типа.
     */
    public static final QNames NAMES = QNames.create( DataSchemaTypesUtils.STD_DATA_SCHEMA,
        "DataReadException", "ИсключениеЧтенияДанных" ); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Экземпляр данного типа.
     */
    public static final DataReadExceptionG5Type INSTANCE = new DataReadExceptionG5Type();

    /**
     * The identifier is a fixed literal; it is not built from NAMES, so renaming either one leaves
     * the other unchanged.
     */
    @Override
    public String getUniqueId()
    {
        return "Std::DataSchema::DataReadException"; //$NON-NLS-1$
    }

    /**
     * Returns false so that further exception types can extend this one.
     */
    @Override
    public boolean isFinal()
    {
        return false;
    }

    @Override
    public QNames getQNames()
    {
        return NAMES;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        return ExceptionG5Type.typeSet();
    }
}
