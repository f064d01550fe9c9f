/*
 * Holds a catalog item's field values against a layout as a plain data value; the constructor
 * passes both straight to G5EntityData.
 */
package com.e1c.g5rt.appengine.catalog.runtime;

import com.e1c.g5rt.appengine.core.entity.runtime.G5EntityData;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * The data of a catalog item (a value of a catalog's Data type), such as the previous state that its write
 * handlers get.
 */
public final class CatalogItemData extends G5EntityData
{
    public CatalogItemData(IStructureLayoutEx layout, Object[] fieldValues)
    {
        super(layout, fieldValues);
    }
}
