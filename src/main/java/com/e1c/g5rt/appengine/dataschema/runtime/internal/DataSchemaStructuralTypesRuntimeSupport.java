/*
 * Supplies the runtime support that turns a structure layout and its field values into a
 * DataSchemaDto. Support is given only for DataSchemaDtoG5ProjectType; for every other structural
 * type the part returns null. One stateless support object serves every matching lookup.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaDtoG5ProjectType;
import com.e1c.g5rt.appengine.dataschema.runtime.DataSchemaDto;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

public final class DataSchemaStructuralTypesRuntimeSupport
    implements IStructuralTypesRuntimeSupport.Part
{
    @Inject
    public DataSchemaStructuralTypesRuntimeSupport()
    {
    }

    @Override
    public IStructuralTypeRuntimeSupport findRuntimeSupportForType(IG5StructuralType type,
        RtMetadataSnapshot mdSnapshot)
    {
        if (type instanceof DataSchemaDtoG5ProjectType)
        {
            return DataSchemaDtoTypeRuntimeSupport.INSTANCE;
        }
        return null;
    }

    private static final class DataSchemaDtoTypeRuntimeSupport implements IStructuralTypeRuntimeSupport
    {
        /**
         * Holds no state, so a single shared instance can serve every layout.
         */
        public static final DataSchemaDtoTypeRuntimeSupport INSTANCE = new DataSchemaDtoTypeRuntimeSupport();

        @Override
        public G5Structure createInstance(IStructureLayoutEx layout, Object[] fieldValues)
        {
            // Stops a layout of any other type from reaching this support: the check throws
            // IllegalStateException instead of building a DataSchemaDto from a mismatched layout.
            Preconditions.checkState(layout.type() instanceof DataSchemaDtoG5ProjectType);
            return new DataSchemaDto(layout, fieldValues);
        }
    }
}
