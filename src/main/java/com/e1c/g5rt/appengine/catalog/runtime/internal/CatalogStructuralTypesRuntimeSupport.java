/*
 * Maps a catalog structural type to the runtime support that builds its values, testing the type
 * in a fixed order. Item types get an ObjectEntityItemTypeRuntimeSupportBase that makes
 * CatalogItem objects. Data types get CatalogItemData's constructor, and reference types get
 * CatalogItemRef's constructor. Both providers of the item support are built from the metadata
 * snapshot passed in. Any other type yields null, which leaves the type unclaimed by this part.
 */
package com.e1c.g5rt.appengine.catalog.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogDataG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogItemRef;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogItem;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogItemData;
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
 * Makes the values of the catalogs' structural types: items, their data and their references.
 */
public final class CatalogStructuralTypesRuntimeSupport implements IStructuralTypesRuntimeSupport.Part
{
    private final IRtMetadataResolver mdResolver;
    /**
     * Lazy: get is called only in the item branch, so data and reference types never resolve the
     * layout resolver.
     */
    private final Lazy<IStructureLayoutExResolver> layoutResolver;

    @Inject
    CatalogStructuralTypesRuntimeSupport(IRtMetadataResolver mdResolver, Lazy<IStructureLayoutExResolver> layoutResolver)
    {
        this.mdResolver = mdResolver;
        this.layoutResolver = layoutResolver;
    }

    @Override
    public IStructuralTypeRuntimeSupport findRuntimeSupportForType(IG5StructuralType type, RtMetadataSnapshot mdSnapshot)
    {
        if (type instanceof CatalogObjectG5ProjectType)
        {
            // A new support object is built on every call, with metadata and layout providers for
            // the given snapshot, so each support reflects the snapshot it was asked for.
            return new ObjectEntityItemTypeRuntimeSupportBase<CatalogItem, CatalogObjectG5ProjectType>(
                mdResolver.createProvider(mdSnapshot), layoutResolver.get().createProvider(mdSnapshot))
            {
                @Override
                protected CatalogItem instantiateNewItem(CatalogObjectG5ProjectType itemType, IStructureLayoutEx layout,
                    RuntimeEntityMetadata entityMd, @Nullable IStructureLayoutEx permissionsComputeDataLayout,
                    Object[] fieldValues)
                {
                    // The base class supplies the layout, the permissions compute data layout
                    // (which may be null), the field values and the entity metadata. CatalogItem
                    // takes the metadata last.
                    return new CatalogItem(layout, permissionsComputeDataLayout, fieldValues, entityMd);
                }
            };
        }
        if (type instanceof CatalogDataG5ProjectType)
        {
            // The constructor reference is itself the support, so IStructuralTypeRuntimeSupport
            // must be a functional interface whose arguments fit CatalogItemData's constructor.
            return CatalogItemData::new;
        }
        if (type instanceof CatalogReferenceG5ProjectType)
        {
            return CatalogItemRef::new;
        }
        // Null means this part does not handle the type.
        return null;
    }
}
