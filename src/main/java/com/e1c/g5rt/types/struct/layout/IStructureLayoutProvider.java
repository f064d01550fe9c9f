/*
 * Lookup of compile-time layouts for structural types. Implementations supply only findLayout,
 * which returns null for an unknown type, and the getLayout default turns that null into a
 * LayoutNotFoundException.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.LayoutNotFoundException;

/**
 * Finds the layouts of structural types.
 */
public interface IStructureLayoutProvider {
	@Nullable IStructureLayout findLayout(IG5StructuralType type);

	/**
	 * @throws LayoutNotFoundException if the type has no layout
	 */
	default IStructureLayout getLayout(IG5StructuralType type) {
		IStructureLayout layout = findLayout(type);
		if (layout == null)
			throw new LayoutNotFoundException(type);
		return layout;
	}
}
