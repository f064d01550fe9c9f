/*
 * Unchecked error whose message names the rejected value, the field's type set and the field's
 * formatted names.
 */
package com.e1c.g5rt.types.struct.exceptions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.struct.layout.StructureLayout;

/**
 * Thrown when a value put into a field is of none of the field's types.
 */
public class IncompatibleValueTypeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public IncompatibleValueTypeException(IStructureLayoutSpec.Field field, @Nullable Object value) {
		// A null value prints as "null" through string concatenation, so the message is still
		// built.
		super("Value " + value + " is not of the types " + field.types() + " of field " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ StructureLayout.formatFieldName(field.names()));
	}
}
