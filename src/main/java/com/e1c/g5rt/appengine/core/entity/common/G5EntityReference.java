/*
 * Base for entity reference values: it narrows getG5Type to ReferenceType and reaches the entity
 * type through that reference type's type pack.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.datalayer.types.G5Reference;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import org.jetbrains.annotations.NotNull;

public abstract class G5EntityReference extends G5Reference {

	protected G5EntityReference(@NotNull IStructureLayoutEx layout) {
		super(layout);

	}

	protected G5EntityReference(@NotNull IStructureLayoutEx layout, @NotNull Object[] fieldValues) {
		super(layout, fieldValues);
	}

	@Nonnull
	@Override
	public ReferenceType getG5Type() {
		// The cast throws ClassCastException if the type from the superclass is not a
		// ReferenceType.
		return (ReferenceType) super.getG5Type();
	}

	public IEntityType getEntityType() {
		return getG5Type().getTypePack().getEntityType();
	}
}
