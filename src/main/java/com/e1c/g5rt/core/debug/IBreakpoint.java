package com.e1c.g5rt.core.debug;

/**
 * A breakpoint at a line of a module.
 */
public interface IBreakpoint
{
	int getLineNumber();
}
