/*
 * Mutable namespace settings holding a single switch for events.
 */
package com._1c.g5.v8.bm.core;

/**
 * Configuration for namespace.
 *
 */
public class BmNamespaceConfiguration
{
	/**
	 * Events stay on unless setEnableEvents(false) is called.
	 */
	private boolean enableEvents = true;

	public boolean isEnableEvents()
	{
		return enableEvents;
	}

	public void setEnableEvents(boolean enableEvents)
	{
		this.enableEvents = enableEvents;
	}
}
