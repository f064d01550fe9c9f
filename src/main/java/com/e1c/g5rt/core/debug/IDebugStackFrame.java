package com.e1c.g5rt.core.debug;

import java.util.Collection;

/**
 * A frame of the stack of a process under debug.
 */
public interface IDebugStackFrame
{
	ModuleInfo getModuleInfo();

	String getMethodName();

	int getLineNumber();

	Collection<IStackObjectInfo> getLocalVariables();

	/**
	 * Whether the code of the frame catches an exception of the kind.
	 */
	boolean exceptionCanBeCaught(ExceptionInfo info);
}
