/*
 * Marks a self-layout structural target type as a reference type, inheriting the layout check and
 * layout delegation unchanged.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.G5SimpleType;

final class SelfLayoutReferenceTargetTypeWrapper extends SelftLayoutStructuralTargetTypeWrapper
        implements IReferenceType {

    SelfLayoutReferenceTargetTypeWrapper(G5SimpleType realType) {
        super(realType);
    }
}
