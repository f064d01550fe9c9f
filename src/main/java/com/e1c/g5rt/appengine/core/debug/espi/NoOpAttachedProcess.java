package com.e1c.g5rt.appengine.core.debug.espi;

/**
 * Object that does not do anything
 */
public final class NoOpAttachedProcess implements IAttachedProcess {

	/**
	 * Shared stateless instance. detach() does nothing, so it may be called any number of times.
	 */
	public static final IAttachedProcess INSTANCE = new NoOpAttachedProcess();

	private NoOpAttachedProcess() {
	}

	@Override
	public void detach() {
	}
}
