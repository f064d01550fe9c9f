/*
 * Factory that turns a layout plus its ordered field values into a structure instance.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Makes a value of a structural type from its field values, in the layout's order.
 */
public interface IStructuralTypeRuntimeSupport {
	G5Structure createInstance(IStructureLayoutEx layout, Object[] fieldValues);
}
