/*
 * Builds the compile-time metaobject for a project operation context. It takes every property of
 * the owning event, with the same writable types that the event metaobject uses, and adds no
 * constructor or methods.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.IEventLogEventRtMetadata;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogOperationContextG5ProjectType;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Static metaobject for operation
 *
 */
public final class OperationContextCtMetaObject extends BslCtMetaObject {

	/**
	 * The metadata passed in is the owning event's, so these properties stay in step with that
	 * event.
	 */
	public OperationContextCtMetaObject(EventLogOperationContextG5ProjectType owner, IEventLogEventRtMetadata eventMetadata) {
		super(owner);
		eventMetadata.getProperties()
			.forEach(p -> this.addProperty(EventLogEventProjectCtMetaObject.propertyFromMetadata(owner, p)));
	}
}
