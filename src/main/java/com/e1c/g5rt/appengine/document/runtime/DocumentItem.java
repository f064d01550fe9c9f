/*
 * Represents a document item at run time as a mutable entity whose state G5MutableEntityObject
 * keeps. This class adds the typed reference, exposes it as the entity ID, and offers
 * package-private hooks to check one field and to mark the item as written.
 */
package com.e1c.g5rt.appengine.document.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.document.common.types.DocumentItemRef;
import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.G5MutableEntityObject;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * A document item (a value of a document's Object type): its attributes are the fields of the item's layout,
 * its identity the reference it holds.
 */
public final class DocumentItem extends G5MutableEntityObject
{
    public DocumentItem(IStructureLayoutEx layout, @Nullable IStructureLayoutEx permissionsComputeDataLayout,
        Object[] fieldValues, RuntimeEntityMetadata metadata)
    {
        super(layout, permissionsComputeDataLayout, fieldValues, metadata);
    }

    @Override
    public DocumentItemRef reference()
    {
        // The raw reference value is cast to DocumentItemRef; a value of any other type ends in
        // ClassCastException.
        return (DocumentItemRef) getRawReferenceValue();
    }

    @Override
    public IEntityId getEntityId()
    {
        return reference();
    }

    /** Checks the value of the field against its facets. */
    void validateField(IStructureLayoutEx.Field field)
    {
        // Checks only the field's primary facets, reading the value through getFieldValue.
        IValueFacet.applyFacets(getFieldValue(field), field.primaryFacets());
    }

    /** Marks the item as stored: no longer new, no changes since. */
    void setWritten()
    {
        setJustWrittenState();
    }
}
