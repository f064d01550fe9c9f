/*
 * Final reference to a register record key, holding its value in a one-field layout built by
 * G5RecordKeyReferenceProjectType.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.datalayer.types.G5Reference;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.collect.Iterables;

import java.util.UUID;

public final class G5RecordKeyReference extends G5Reference {

    public G5RecordKeyReference(
            @Nonnull IStructureLayoutEx layout,
            @Nonnull Object[] fieldValues) {
        super(layout, fieldValues);
    }

    @Nonnull
    @Override
    public G5RecordKeyReferenceProjectType getG5Type() {
        return (G5RecordKeyReferenceProjectType)super.getG5Type();
    }

    /**
     * getOnlyElement throws unless the layout has exactly one field, and the cast expects that
     * field to hold a UUID.
     */
    public UUID getId() {
        //noinspection ConstantConditions
        return (UUID)getFieldValue(Iterables.getOnlyElement(getLayout().fields()));
    }
}
