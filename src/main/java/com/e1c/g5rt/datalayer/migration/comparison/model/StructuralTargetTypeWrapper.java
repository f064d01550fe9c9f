/*
 * Wraps a simple type as a structural target type, adding only the IG5StructuralType marker to
 * TargetTypeWrapper.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.struct.IG5StructuralType;

class StructuralTargetTypeWrapper extends TargetTypeWrapper implements IG5StructuralType {

    StructuralTargetTypeWrapper(G5SimpleType realType) {
        super(realType);
    }
}
