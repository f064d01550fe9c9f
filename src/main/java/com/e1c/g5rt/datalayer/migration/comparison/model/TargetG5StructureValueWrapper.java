/*
 * Wraps a structure value for the target model. The superclass gets the given layout and field
 * values, while the real structure stays reachable through getRealValue and appears in toString
 * after a Target prefix.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

final class TargetG5StructureValueWrapper extends G5Structure
        implements TargetModelUtils.ITargetTypeValueWrapper {

    private final G5Structure realValue;

    TargetG5StructureValueWrapper(
            G5Structure realValue, IStructureLayoutEx layout, Object[] fieldValues) {
        super(layout, fieldValues);
        this.realValue = realValue;
    }

    @Override
    public G5Structure getRealValue() {
        return realValue;
    }

    @Override
    public String toString() {
        return "Target: " + realValue.toString();
    }
}
