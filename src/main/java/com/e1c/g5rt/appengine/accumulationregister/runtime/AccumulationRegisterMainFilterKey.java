/*
 * Builds the structure that keys records by their recorder. create walks the layout's fields and
 * builds the structure with the builder. The field whose names equal the empty-content constant
 * gets the undefined value, and every other field gets what the given function returns for its
 * English name. The result is then cast to this class. Records, record keys and set filters each
 * call create with their own lookup.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.util.function.Function;

/** The key of an accumulation register's records of one recorder: the records that a record set writes at once. */
public final class AccumulationRegisterMainFilterKey extends G5Structure
{
    public AccumulationRegisterMainFilterKey(IStructureLayoutEx layout, Object[] fieldValues)
    {
        super(layout, fieldValues);
    }

    @Override
    public AccumulationRegisterMainFilterKeyG5ProjectType getG5Type()
    {
        return (AccumulationRegisterMainFilterKeyG5ProjectType) super.getG5Type();
    }

    /** The key whose fields take the values that the function gives by the fields' English names. */
    static AccumulationRegisterMainFilterKey create(IStructureLayoutEx layout, Function<String, Object> values)
    {
        G5Structure.Builder<?, ?> builder = G5Structure.builder(layout);
        for (IStructureLayoutEx.Field field : layout.fields())
        {
            // The whole names object is compared with the constant, so the empty-content field
            // never reaches the lookup function. Whatever the function returns for any other name,
            // null included, goes into the field.
            builder.setField(field, field.names().equals(EntityConstants.MAIN_FILTER_KEY_EMPTY_CONTENT_FIELD_NAME)
                ? UndefinedG5Type.UndefinedValue.INSTANCE : values.apply(field.names().en()));
        }
        return (AccumulationRegisterMainFilterKey) builder.build();
    }
}
