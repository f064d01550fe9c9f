package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;

/**
 * Reads the JSON value on top of the parse stack as a value of the given type.
 */
@FunctionalInterface
interface IConcreteG5TypeParser
{
	/**
	 * @return the value read, or null on a mismatch when the parser does not throw
	 */
	@Nullable
	Object parse(IG5Type type, boolean isMapKey);
}
