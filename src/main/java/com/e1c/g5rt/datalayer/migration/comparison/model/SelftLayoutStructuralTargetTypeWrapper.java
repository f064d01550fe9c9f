/*
 * Wraps a structural type that carries its own layout and hands that layout through unchanged.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

class SelftLayoutStructuralTargetTypeWrapper extends StructuralTargetTypeWrapper
        implements IG5StructuralType.SelfLayoutEx {

    SelftLayoutStructuralTargetTypeWrapper(G5SimpleType realType) {
        super(realType);

        // Rejects with IllegalArgumentException any real type without its own layout. The cast in
        // getLayout relies on this check.
        Preconditions.checkArgument(
                realType instanceof IG5StructuralType.SelfLayoutEx,
                "Expected IG5StructuralType.SelfLayoutEx but got " + realType);
    }

    @Override
    public IStructureLayoutEx getLayout() {
        // Returns the real type's layout object itself, not a target-specific one.
        return ((IG5StructuralType.SelfLayoutEx) getRealType()).getLayout();
    }
}
