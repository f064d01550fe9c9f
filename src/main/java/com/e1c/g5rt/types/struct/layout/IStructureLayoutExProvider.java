/*
 * Lookup of runtime layouts, narrowing the compile-time provider so that findLayout and getLayout
 * return IStructureLayoutEx.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.LayoutNotFoundException;

/**
 * Finds the runtime layouts of structural types.
 */
public interface IStructureLayoutExProvider extends IStructureLayoutProvider {
	/**
	 * A provider that knows only the layouts that types carry themselves.
	 */
	IStructureLayoutExProvider DUMMY = type -> type instanceof IG5StructuralType.SelfLayoutEx
			? ((IG5StructuralType.SelfLayoutEx) type).getLayout()
			: null;

	/**
	 * This is the single abstract method, so a lambda such as DUMMY implements it; null means no
	 * layout is known.
	 */
	@Override
	@Nullable IStructureLayoutEx findLayout(IG5StructuralType type);

	/**
	 * @throws LayoutNotFoundException if the type has no layout
	 */
	@Override
	default IStructureLayoutEx getLayout(IG5StructuralType type) {
		// Repeated to narrow the return type; a null from findLayout becomes
		// LayoutNotFoundException.
		IStructureLayoutEx layout = findLayout(type);
		if (layout == null)
			throw new LayoutNotFoundException(type);
		return layout;
	}
}
