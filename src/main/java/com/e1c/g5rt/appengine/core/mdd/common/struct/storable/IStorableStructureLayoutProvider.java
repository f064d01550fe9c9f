/*
 * Looks up plain storable layouts by type. getLayout delegates to findLayout and converts a null
 * result into LayoutNotFoundException, so callers that need a layout can skip null checks.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable;

import com.e1c.g5rt.types.struct.exceptions.LayoutNotFoundException;

public interface IStorableStructureLayoutProvider
{
    default IStorableStructureLayout getLayout(IG5StorableStructuralType type) {
        var result = findLayout(type);
        if (result == null) {
            throw new LayoutNotFoundException(type);
        }
        return result;
    }

    IStorableStructureLayout findLayout(IG5StorableStructuralType type);
}
