/*
 * Structural types can carry their own layout: SelfLayout returns the compile-time view, and
 * SelfLayoutEx narrows that same getLayout to the runtime layout, which
 * IStructureLayoutExProvider.DUMMY reads.
 */
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * A type whose values are structures: values of named fields.
 */
public interface IG5StructuralType extends IG5Type {

	/**
	 * A structural type that carries its compile-time layout.
	 */
	interface SelfLayout extends IG5StructuralType {
		IStructureLayout getLayout();
	}

	/**
	 * A structural type that carries its runtime layout.
	 */
	interface SelfLayoutEx extends SelfLayout {
		@Override
		IStructureLayoutEx getLayout();
	}
}
