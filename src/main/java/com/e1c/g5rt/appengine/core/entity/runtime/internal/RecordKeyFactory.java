/*
 * Builds a record key for a non-object reference type. It looks up the type's structure layout and
 * fills each layout field, by position, from the given list of values.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.NonObjectReferenceType;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyFactory;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import java.util.List;

import javax.inject.Inject;

@RequestScope
public final class RecordKeyFactory implements IRecordKeyFactory
{
    private final IStructureLayoutExProvider layoutProvider;

    @Inject
    public RecordKeyFactory(IStructureLayoutExProvider layoutProvider)
    {
        this.layoutProvider = layoutProvider;
    }

    @Override
    public G5RecordKey create(NonObjectReferenceType type, List<Object> fieldValues)
    {
        IStructureLayoutEx layout = layoutProvider.getLayout(type);
        G5Structure.Builder<?, ?> builder = G5Structure.builder(layout);
        for (int i = 0; !(i == layout.fields().size()); ++i)
        {
            IStructureLayoutEx.Field field = layout.fields().get(i);
            builder.setField(field, fieldValues.get(i));
        }
        // The cast assumes that a structure built from this type's layout is a G5RecordKey.
        return (G5RecordKey)builder.build();
    }
}
