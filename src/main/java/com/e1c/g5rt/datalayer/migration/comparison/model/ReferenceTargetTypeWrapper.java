/*
 * Marks a wrapped structural target type as a reference type, with all behaviour inherited from
 * StructuralTargetTypeWrapper.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.G5SimpleType;

final class ReferenceTargetTypeWrapper extends StructuralTargetTypeWrapper
        implements IReferenceType {

    ReferenceTargetTypeWrapper(G5SimpleType realType) {
        super(realType);
    }
}
