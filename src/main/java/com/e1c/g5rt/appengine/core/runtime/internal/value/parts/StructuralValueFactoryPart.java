/*
 * Builds structure values from structural metadata. The layout for the metadata's type is looked
 * up through a resolver against the given snapshot. Each field value is then created through the
 * shared services and set on a builder under its field term, and the builder produces the
 * structure.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IStructureLayoutExResolver;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFactoryPart;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.Term;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;

public final class StructuralValueFactoryPart implements IValueFactoryPart<StructuralValueRtMetadata, G5Structure> {
    /**
     * Held as a Lazy so the resolver is obtained only when the first structure value is built, not
     * when the part is constructed.
     */
    private final Lazy<IStructureLayoutExResolver> structureLayoutResolver;

    @Inject
    StructuralValueFactoryPart(Lazy<IStructureLayoutExResolver> structureLayoutResolver) {
        this.structureLayoutResolver = structureLayoutResolver;
    }

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof StructuralValueRtMetadata;
    }

    @Override
    public G5Structure createValue(StructuralValueRtMetadata md, RtMetadataSnapshot mdSnapshot, ValueFactoryPartServices services) {
        // The layout is resolved on every call against the caller's snapshot rather than kept in
        // the part.
        IStructureLayoutEx layout = structureLayoutResolver.get().getLayout(md.type(), mdSnapshot);
        G5Structure.Builder<?, ?> builder = G5Structure.builder(layout);
        
        // Fields are set in the iteration order of the metadata's field map.
        for (Map.Entry<Term, IValueRtMetadata> pair : md.fieldValues().entrySet()) {
            Term filedNames = pair.getKey();
            IValueRtMetadata fieldValueMd = pair.getValue();
            // Each field value, with any nested values, is fully created before it is set on the
            // builder.
            Object fieldValue = services.createValue(fieldValueMd, mdSnapshot);
            builder.setField(filedNames, fieldValue);
        }
        
        return builder.build();
    }

}
