package com.e1c.g5rt.core.debug;

/**
 * Which children of a variable the debugger asks for.
 */
public enum VariableInfoFilter
{
	/** Both the indexed elements and the named fields. */
	ALL,
	/** The indexed elements only. */
	INDEXED,
	/** The named fields only. */
	NAMED;
}
