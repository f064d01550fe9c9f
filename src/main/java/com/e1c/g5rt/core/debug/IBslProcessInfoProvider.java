package com.e1c.g5rt.core.debug;

/**
 * Gives the state of the process of the current request.
 */
public interface IBslProcessInfoProvider
{
	IBslProcessInfo getProcessInfo(boolean includeVariables);
}
