package com._1c.g5.v8.bm.core.event;

import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.core.IBmNamespace;

/**
 * Represents Block Model content change event.
 */
public final class BmEvent 
{
	private final long timestamp;
	/**
	 * The ids are typed as Object and are never inspected by this class.
	 */
	private final Object operationId;
	private final Object serviceId;
	private final IBmNamespace namespace;
	private final BmAssociationEvent associationEvent;
	/**
	 * Holds one change event per changed object, keyed by that object's id.
	 */
	private final IBmLongMap<BmChangeEvent> changeEvents;
	private final BmBlobEvent blobEvent;
	
	/**
	 * Creates new event object.
	 * 
	 * @param timestamp transaction timestamp
	 * @param operationId id of the operation from which this event originated
	 * @param serviceId id of the service from which this event originated
	 * @param namespace namespace of modified objects
	 * @param associationEvent association-related events in this event
	 * @param changeEvents content-related events in this event
	 * @param blobEvent events related to opaque BLOB-s
	 */
	public BmEvent(long timestamp, Object operationId, Object serviceId, IBmNamespace namespace,
			BmAssociationEvent associationEvent, IBmLongMap<BmChangeEvent> changeEvents,
			BmBlobEvent blobEvent)
	{
		// There are no null checks. Any sub-event or the namespace may be null, and the getters
		// return it unchanged.
		this.timestamp = timestamp;
		this.operationId = operationId;
		this.serviceId = serviceId;
		this.namespace = namespace;
		this.associationEvent = associationEvent;
		this.changeEvents = changeEvents;
		this.blobEvent = blobEvent;
	}

	/**
	 * @return timestamp that was obtained from the transaction relative to which this event has been
	 *         sent.
	 */
	public long getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @return id of the operation from which this event originated
	 */
	public Object getOperationId()
	{
		return operationId;
	}

	/**
	 * @return id of the service from which this event originated
	 */
	public Object getServiceId()
	{
		return serviceId;
	}

	/**
	 * @return namespace of modified objects
	 */
	public IBmNamespace getNamespace()
	{
		return namespace;
	}
	
	/**
	 * @return associations-related events 
	 */
	public BmAssociationEvent getAssociationEvent()
	{
		return associationEvent;
	}
	
	/**
	 * The result, if viewed as a map, is of type Map<Long, {@link BmChangeEvent}>
	 * 
	 * @return a map of change events in the namespace, identified by id of an object that has been
	 *         changed
	 */
	public IBmLongMap<BmChangeEvent> getChangeEvents()
	{
		return changeEvents;
	}
	
	/**
	 * @return BLOB-related events
	 */
	public BmBlobEvent getBlobEvent()
	{
		return blobEvent;
	}
}
