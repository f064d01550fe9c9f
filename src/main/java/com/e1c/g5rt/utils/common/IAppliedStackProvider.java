package com.e1c.g5rt.utils.common;

/**
 * Gives the stack of the applied (script) code that runs at the moment.
 */
public interface IAppliedStackProvider
{
	/**
	 * The stack as text, one frame a line.
	 */
	String getStack();
}
