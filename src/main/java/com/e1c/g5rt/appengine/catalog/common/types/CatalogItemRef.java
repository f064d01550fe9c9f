/*
 * Reference value for a catalog item, built by G5UUIDObjectReference from a structure layout and
 * its values. It narrows getG5Type to the catalog reference type and reaches the entity type
 * through that type's pack.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import org.jetbrains.annotations.NotNull;

public final class CatalogItemRef extends G5UUIDObjectReference {

	public CatalogItemRef(IStructureLayoutEx structureLayoutEx, Object[] values) {
		super(structureLayoutEx, values);
	}

	@Override
	@NotNull
	public CatalogReferenceG5ProjectType getG5Type() {
		// The cast fails with ClassCastException if the inherited type is of any other class.
		return (CatalogReferenceG5ProjectType) super.getG5Type();
	}

	@Override
	@Nonnull
	public IEntityType entityType() {
		// Resolved in three steps: the reference type, then its catalog type pack, then the pack's
		// entity type.
		return getG5Type().getTypePack().getEntityType();
	}

}
