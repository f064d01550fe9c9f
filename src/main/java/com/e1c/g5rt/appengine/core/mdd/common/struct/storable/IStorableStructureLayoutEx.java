/*
 * Extended storable layout that adds constructors, and each constructor argument points to a
 * storable Field with a UUID id. The getField overloads wrap findField and throw
 * FieldNotFoundException on null, formatting a Term name with StructureLayout.formatFieldName.
 * Unlike the plain storable layout, findField(Term) has no default here, so each implementation
 * decides how the English and Russian names are matched.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable;

import com.e1c.g5rt.types.struct.exceptions.FieldNotFoundException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

public interface IStorableStructureLayoutEx
    extends IStructureLayoutEx
{
    @Override
    List<? extends Field> fields();

    @Override
    default Field getField(String fieldName) {
        var field = findField(fieldName);
        if (field == null) {
            throw new FieldNotFoundException(fieldName);
        }

        return field;
    }

    @Override
    default Field getField(Term fieldName)
    {
        var field = findField(fieldName);
        if (field == null) {
            throw new FieldNotFoundException(StructureLayout.formatFieldName(fieldName));
        }

        return field;
    }

    @Override
    Field findField(String fieldName);

    @Override
    Field findField(Term fieldNames);

    @Override
    Collection<? extends Constructor> constructors();

    interface Field
        extends IStructureLayoutEx.Field
    {
        UUID id();
    }

    interface Constructor
        extends IStructureLayoutEx.Constructor
    {
        @Override
        List<? extends ConstructorArg> args();
    }

    interface ConstructorArg
        extends IStructureLayoutEx.ConstructorArg
    {
        /**
         * Narrowed so that a constructor argument resolves to a storable field, which gives access
         * to that field's id.
         */
        @Override
        Field field();
    }
}
