/*
 * Reports a failed lookup by id or by qualified name, with the kind set to TYPE_NOT_FOUND by the
 * message-only parent constructor.
 */
package com.e1c.g5rt.types.serv;

import com.e1c.g5rt.types.utils.QName;

/**
 * Thrown when no type has the asked name or id.
 */
public class TypeSpecNotFoundException extends TypeResolveException {
	private static final long serialVersionUID = 1L;

	public TypeSpecNotFoundException(String nameOrId) {
		super("Type not found: " + nameOrId); //$NON-NLS-1$
	}

	public TypeSpecNotFoundException(QName name) {
		// A QName is reported by its full name.
		this(name.getFullName());
	}
}
