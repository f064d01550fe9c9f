/*
 * Chooses the value factory for a document structural type by its class. Item types get an
 * ObjectEntityItemTypeRuntimeSupportBase that builds DocumentItem instances, data types construct
 * DocumentItemData, and reference types construct DocumentItemRef. Item support is made fresh on
 * each call from metadata and layout providers tied to the given snapshot. Any other type yields
 * null.
 */
package com.e1c.g5rt.appengine.document.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.document.common.types.DocumentDataG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentItemRef;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.appengine.document.runtime.DocumentItem;
import com.e1c.g5rt.appengine.document.runtime.DocumentItemData;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectEntityItemTypeRuntimeSupportBase;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.runtime.api.IStructureLayoutExResolver;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Makes the values of the documents' structural types: items, their data and their references.
 */
public final class DocumentStructuralTypesRuntimeSupport implements IStructuralTypesRuntimeSupport.Part
{
    private final IRtMetadataResolver mdResolver;
    /**
     * Held as Lazy and resolved with get only when an item type is asked for; data and reference
     * types never touch it.
     */
    private final Lazy<IStructureLayoutExResolver> layoutResolver;

    @Inject
    DocumentStructuralTypesRuntimeSupport(IRtMetadataResolver mdResolver, Lazy<IStructureLayoutExResolver> layoutResolver)
    {
        this.mdResolver = mdResolver;
        this.layoutResolver = layoutResolver;
    }

    @Override
    public IStructuralTypeRuntimeSupport findRuntimeSupportForType(IG5StructuralType type, RtMetadataSnapshot mdSnapshot)
    {
        // Item types are checked first. Each call creates a new support with providers from this
        // snapshot, so nothing is carried across snapshots.
        if (type instanceof DocumentObjectG5ProjectType)
        {
            return new ObjectEntityItemTypeRuntimeSupportBase<DocumentItem, DocumentObjectG5ProjectType>(
                mdResolver.createProvider(mdSnapshot), layoutResolver.get().createProvider(mdSnapshot))
            {
                @Override
                protected DocumentItem instantiateNewItem(DocumentObjectG5ProjectType itemType, IStructureLayoutEx layout,
                    RuntimeEntityMetadata entityMd, @Nullable IStructureLayoutEx permissionsComputeDataLayout,
                    Object[] fieldValues)
                {
                    // The permissions compute data layout may be null; it goes into the item
                    // unchanged, along with the entity metadata.
                    return new DocumentItem(layout, permissionsComputeDataLayout, fieldValues, entityMd);
                }
            };
        }
        if (type instanceof DocumentDataG5ProjectType)
        {
            // The constructor reference serves as the whole runtime support, so a data value is
            // just the layout and the field values.
            return DocumentItemData::new;
        }
        if (type instanceof DocumentReferenceG5ProjectType)
        {
            return DocumentItemRef::new;
        }
        // Null means this part has no support for the type.
        return null;
    }
}
