/*
 * Generic spec layout that knows how to make values and turns into a concrete runtime layout for
 * each generic type passed to resolve.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.G5GenType;

/**
 * The layout of a generic structure spec whose fields know their initial values; resolved with a
 * type's arguments, it is that type's layout.
 */
public interface IStructureLayoutSpecEx extends IStructureLayoutSpec {

	IStructuralTypeRuntimeSupport runtimeSupport();

	/**
	 * The layout of the type: the fields' types with the type's arguments put in.
	 */
	IStructureLayoutEx resolve(G5GenType type);
}
