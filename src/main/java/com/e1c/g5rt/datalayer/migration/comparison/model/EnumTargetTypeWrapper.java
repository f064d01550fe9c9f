/*
 * Presents an enum type as its target-model counterpart. It subclasses G5EnumType but takes its
 * items, unique id and qualified names from the wrapped real type via TargetModelUtils. Items are
 * rewrapped as TargetEnumValueWrapper on each call. Lookups by name and id, and the default value,
 * run through TargetModelUtils.targetTypeValue, and null is kept when nothing is found.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.List;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class EnumTargetTypeWrapper extends G5EnumType implements TargetModelUtils.ITargetTypeWrapper {

    private final G5EnumType realType;
    private final QNames qNames;

    EnumTargetTypeWrapper(G5EnumType realType) {
        G5Preconditions.checkArgumentNotNull(realType);
        this.realType = realType;
        // Qualified names are computed once here, while the unique id is recomputed on every
        // getUniqueId call.
        this.qNames = TargetModelUtils.createTargetTypeName(realType);
    }

    @Override
    public IG5Type getRealType() {
        return realType;
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Builds a fresh list on every call, so wrappers are not cached and two calls return
        // distinct item objects.
        return StreamSupport.stream(realType.getItems())
                .map(item -> new TargetEnumValueWrapper(this, item))
                .collect(Collectors.toList());
    }

    @Override
    public String getUniqueId() {
        return TargetModelUtils.createTargetTypeId(realType);
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }

    @Override
    public IG5EnumItem getByName(String name) {
        // The lookup goes through the superclass implementation rather than realType, and only a
        // non-null hit is wrapped.
        IG5EnumItem byName = super.getByName(name);
        return byName == null ? null : TargetModelUtils.targetTypeValue(byName);
    }

    @Override
    public IG5EnumItem getById(UUID id) {
        IG5EnumItem byId = super.getById(id);
        return byId == null ? null : TargetModelUtils.targetTypeValue(byId);
    }

    @Override
    public IG5EnumItem getDefaultValue() {
        IG5EnumItem value = super.getDefaultValue();
        return value == null ? null : TargetModelUtils.targetTypeValue(value);
    }

    @Override
    public boolean canValueBeAssigned(Object value) {
        return super.canValueBeAssigned(value);
    }
}
