/*
 * Wraps a reference value for the target model. The superclass is built from the given layout,
 * while the real reference stays reachable through getRealValue and appears in toString after a
 * Target prefix.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com.e1c.g5.datalayer.types.G5Reference;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

final class TargetG5ReferenceWrapper extends G5Reference implements TargetModelUtils.ITargetTypeValueWrapper {

    private final G5Reference realValue;

    TargetG5ReferenceWrapper(G5Reference realValue, IStructureLayoutEx layout) {
        super(layout);
        this.realValue = realValue;
    }

    @Override
    public G5Reference getRealValue() {
        return realValue;
    }

    @Override
    public String toString() {
        return "Target: " + realValue.toString();
    }
}
