/*
 * Wraps an enum item for the target model. Ordinal, id and name come from the real item, while
 * getG5Type reports the owning EnumTargetTypeWrapper, so the value appears to belong to the target
 * type.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

final class TargetEnumValueWrapper implements IG5EnumItem, TargetModelUtils.ITargetTypeValueWrapper {

    private final EnumTargetTypeWrapper targetType;
    private final IG5EnumItem realValue;

    TargetEnumValueWrapper(EnumTargetTypeWrapper targetType, IG5EnumItem realValue) {
        this.targetType = targetType;
        this.realValue = realValue;
    }

    @Override
    public int ordinal() {
        return realValue.ordinal();
    }

    @Override
    public UUID id() {
        return realValue.id();
    }

    @Override
    public G5EnumType getG5Type() {
        return targetType;
    }

    @Override
    public Term getNameTerm() {
        return realValue.getNameTerm();
    }

    @Override
    public IG5EnumItem getRealValue() {
        return realValue;
    }

    @Override
    public String toString() {
        // The "Target: " prefix tells wrapped values apart from real ones in output.
        return "Target: " + realValue.toString();
    }
}
