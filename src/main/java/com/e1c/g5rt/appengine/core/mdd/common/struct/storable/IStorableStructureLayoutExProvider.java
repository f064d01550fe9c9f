/*
 * Resolves extended storable layouts for storable types; getLayout calls findLayout and turns a
 * null result into LayoutNotFoundException.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable;

import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.LayoutNotFoundException;

public interface IStorableStructureLayoutExProvider
{
    default IStorableStructureLayoutEx getLayout(IG5StorableStructuralType type) {
        var result = findLayout(type);
        if (result == null) {
            throw new LayoutNotFoundException(type);
        }
        return result;
    }

    IStorableStructureLayoutEx findLayout(IG5StorableStructuralType type);

    /**
     * Uses the type's own layout when the type implements SelfLayoutEx and otherwise returns null.
     * The cast assumes that layout is an IStorableStructureLayoutEx.
     */
    IStorableStructureLayoutExProvider DUMMY = type -> {
        if (type instanceof IG5StructuralType.SelfLayoutEx) {
            return (IStorableStructureLayoutEx) ((IG5StructuralType.SelfLayoutEx)type).getLayout();
        }

        return null;
    };

    /**
     * Rejects every lookup, so even getLayout throws UnsupportedOperationException rather than
     * LayoutNotFoundException.
     */
    IStorableStructureLayoutExProvider FAILING = type -> {
        throw new UnsupportedOperationException();
    };
}
