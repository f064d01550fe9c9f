package com.e1c.g5rt.appengine.core.debug.espi;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;

/**
 * Debugger client
 */
public interface IDebuggerClient {

	/**
	 * Attach a debugger to the process
	 *
	 * @param process Process under debugging
	 * @param applicationId Application where the process is running
	 * @param targetName Name of the debugging target
	 *
	 * @return debugging process
	 */
	@Nonnull
	IAttachedProcess attach(IProcessUnderDebug process, G5ApplicationId applicationId, String targetName);

}
