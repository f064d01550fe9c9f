/*
 * Creates a record key reference for a key reference project type. It looks up that type's
 * structure layout and asks the layout's runtime support to instantiate it from the id value.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReference;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyReferenceFactory;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import javax.inject.Inject;

@RequestScope
public final class RecordKeyReferenceFactory implements IRecordKeyReferenceFactory
{
    private final IStructureLayoutExProvider layoutProvider;

    @Inject
    public RecordKeyReferenceFactory(IStructureLayoutExProvider layoutProvider)
    {
        this.layoutProvider = layoutProvider;
    }

    @Override
    public G5RecordKeyReference createReference(G5RecordKeyReferenceProjectType type, Object idValue)
    {
        IStructureLayoutEx layout = layoutProvider.getLayout(type);
        // Only one value is supplied, so the instance is built from the id alone, at field
        // position 0.
        Object[] fieldValues = { idValue };
        // The cast assumes that this layout's runtime support produces a G5RecordKeyReference.
        return (G5RecordKeyReference)layout.runtimeSupport().createInstance(layout, fieldValues);
    }
}
