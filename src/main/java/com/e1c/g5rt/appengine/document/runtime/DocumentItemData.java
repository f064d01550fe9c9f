/*
 * Holds a document item's field values under a structure layout and passes both unchanged to
 * G5EntityData, adding no fields or behaviour of its own.
 */
package com.e1c.g5rt.appengine.document.runtime;

import com.e1c.g5rt.appengine.core.entity.runtime.G5EntityData;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * The data of a document item (a value of a document's Data type), such as the previous state that its write
 * handlers get.
 */
public final class DocumentItemData extends G5EntityData
{
    public DocumentItemData(IStructureLayoutEx layout, Object[] fieldValues)
    {
        super(layout, fieldValues);
    }
}
