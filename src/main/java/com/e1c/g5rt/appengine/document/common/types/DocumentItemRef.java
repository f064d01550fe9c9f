package com.e1c.g5rt.appengine.document.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import org.jetbrains.annotations.NotNull;

/**
 * DocumentItemRef
 * 
 * <p>
 * The document reference implementation.
 * </p>
 * 
 *
 */
public final class DocumentItemRef extends G5UUIDObjectReference
{
	/**
	 * Creates new instance of the DocumentItemRef
	 * 
	 * @param layout
	 *            data layout.
	 * @param fieldValues
	 *            data array.
	 */
	public DocumentItemRef(IStructureLayoutEx layout, Object[] fieldValues)
	{
		super(layout, fieldValues);
	}

	@Override
	@NotNull
	public DocumentReferenceG5ProjectType getG5Type()
	{
		// The cast holds only if this reference was built with a layout of a
		// DocumentReferenceG5ProjectType; any other type throws ClassCastException.
		return (DocumentReferenceG5ProjectType)super.getG5Type();
	}

	@Nonnull
	@Override
	public IEntityType entityType()
	{
		// Resolved through the reference type's pack on every call rather than kept in the
		// reference.
		return getG5Type().getTypePack().getEntityType();
	}
}
