/*
 * Tests a G5 type against a filter; NO_OP accepts every type unconditionally.
 */
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.IG5Type;

/**
 * Decides which G5 types may be written and read.
 */
public interface IG5TypeFilter
{
	/**
	 * Lets every type pass.
	 */
	IG5TypeFilter NO_OP = type -> true;

	boolean checkType(IG5Type type);
}
