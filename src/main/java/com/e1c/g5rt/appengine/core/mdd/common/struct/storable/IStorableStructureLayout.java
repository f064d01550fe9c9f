/*
 * Storable structure layout whose fields carry a UUID id. Both getField overloads call findField
 * and turn a null result into FieldNotFoundException; a Term name is formatted for the message
 * with StructureLayout.formatFieldName. Lookup by Term goes through findField(String), so
 * implementers only need to supply lookup by plain name.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable;

import com.e1c.g5rt.types.struct.exceptions.FieldNotFoundException;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.UUID;

public interface IStorableStructureLayout
    extends IStructureLayout
{
    @Override
    IG5StorableStructuralType type();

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
    default Field findField(Term fieldNames)
    {
        // The English name is tried first, so if the en and ru forms each match a different field,
        // the en field wins. Null is returned only when neither form matches.
        var field = findField(fieldNames.en());
        if (field != null) {
            return field;
        }

        field = findField(fieldNames.ru());
        if (field != null) {
            return field;
        }

        return null;
    }

    interface Field
        extends IStructureLayout.Field
    {
        UUID id();
    }
}
