package com.e1c.g5rt.core.debug;

import java.util.List;

/**
 * A frame of the stack of a process as an observer sees it.
 */
public interface IObserverStackFrame
{
	List<IStackObjectInfo> getMethodParams();

	List<IStackObjectInfo> getLocalVariables();
}
