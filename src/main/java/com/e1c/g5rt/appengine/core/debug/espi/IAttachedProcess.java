package com.e1c.g5rt.appengine.core.debug.espi;

/**
 * The process connected to the debugger.
 */
public interface IAttachedProcess {

	/**
	 * Detaches the debugger from the process.
	 */
	void detach();
}
