/*
 * Entity reference whose layout holds exactly one field, the item id, which getItemId reads.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.collect.Iterables;

import org.jetbrains.annotations.NotNull;

public abstract class G5ObjectReference extends G5EntityReference {

	protected G5ObjectReference(@NotNull IStructureLayoutEx layout, @NotNull Object[] fieldValues) {
		super(layout, fieldValues);
	}

	@Nonnull
	public Object getItemId() {
		// Iterables.getOnlyElement throws if the layout has zero fields or more than one, so this
		// only works for single-field layouts.
		return getFieldValue(Iterables.getOnlyElement(getLayout().fields()));
	}
}
