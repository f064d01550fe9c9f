package com._1c.g5.v8.bm.core.event;

import java.util.List;

/**
 * Represents a set of transaction-related events.
 */
public final class BmPlatformEvent
{
	/**
	 * The list is kept and returned as the same instance, so its order and mutability are the
	 * caller's.
	 */
	private final List<BmEvent> namespaceEvents;

	/**
	 * Creates a new event object.
	 * 
	 * @param namespaceEvents collection of events from different namespaces
	 */
	public BmPlatformEvent(List<BmEvent> namespaceEvents)
	{
		this.namespaceEvents = namespaceEvents;
	}

	/**
	 * Returns a collection of events from different namespaces.
	 * 
	 * @return collection of events from different namespaces
	 */
	public List<BmEvent> getNamespaceEvents()
	{
		return namespaceEvents;
	}
}
