/*
 * Presents a plain simple type as its target-model counterpart: names and unique id get the target
 * prefix, base types are mapped through TargetModelUtils.targetType, and finality, abstractness
 * and visibility are delegated to the real type. Values in wrapped form are unwrapped before the
 * assignability check, and the default value is converted to a target value through
 * TargetModelUtils.getDefaultValue.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import static com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.createTargetTypeId;
import static com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.createTargetTypeName;
import static java8.util.stream.StreamSupport.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.ITargetTypeValueWrapper;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.ITargetTypeWrapper;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Set;

import java8.util.stream.Collectors;

class TargetTypeWrapper extends G5SimpleType implements ITargetTypeWrapper {

	private final G5SimpleType realType;
	private final QNames qNames;
	private final Set<IG5Type> baseTypes;

	TargetTypeWrapper(G5SimpleType realType) {
		G5Preconditions.checkArgumentNotNull(realType);
		this.realType = realType;
		qNames = createTargetTypeName(realType);
		// Base types are converted eagerly in the constructor, so wrapping a type also builds
		// wrappers for its whole base type chain.
		baseTypes = stream(realType.getBaseTypes()).map(TargetModelUtils::targetType).collect(Collectors.toSet());
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}

	@Override
	public String getUniqueId() {
		// Derived from the real type on each call, so two wrappers of the same real type report
		// the same id.
		return createTargetTypeId(realType);
	}

	@Override
	public QNames getQNames() {
		return qNames;
	}

	@Override
	public IG5Type getRealType() {
		return realType;
	}

	@Override
	public boolean isFinal() {
		return realType.isFinal();
	}

	@Override
	public boolean isAbstract() {
		return realType.isAbstract();
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		// Wrapped target values are unwrapped so that the real type checks the original value.
		Object realValue = value instanceof ITargetTypeValueWrapper
				? ((ITargetTypeValueWrapper) value).getRealValue()
				: value;
		return realType.canValueBeAssigned(realValue);
	}

	@Nullable
	@Override
	public Object getDefaultValue() {
		// Returns the real type's default converted to a target value, or null if the real type
		// has no default.
		return TargetModelUtils.getDefaultValue(this);
	}

	@Override
	public VisibilityScope getVisibilityScope() {
		return realType.getVisibilityScope();
	}

}
