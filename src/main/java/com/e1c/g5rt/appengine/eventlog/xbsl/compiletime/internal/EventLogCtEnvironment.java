/*
 * Resolves event log type specs to compile-time metaobjects when scripts are compiled. Project
 * event types, platform event types and project operation context types get a metaobject built on
 * each request from their event metadata. Every other spec is looked up in a fixed map of six
 * built-in event log types. Project metadata comes from the runtime metadata provider taken from
 * the compile-time services when the part is created. The factory in this package creates one part
 * per call and reports the map keys as the built-in types it supports.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.IEventLogEventRtMetadata;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventG5ProjectType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventPlatformG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventPropertyRetrospectiveG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventRetrospectiveG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventSearchResultG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogOperationContextG5ProjectType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogOperationContextG5Type;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogCtMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogEventCtMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogEventPropertyRetrospectiveCtMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogEventRetrospectiveCtMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogEventSearchResultCtMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogOperationContextCtMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects.EventLogEventProjectCtMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects.OperationContextCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Holds only the metadata provider, so one instance can serve many lookups for the same services.
 */
public final class EventLogCtEnvironment implements ICtEnvironmentPart {

	/**
	 * Metaobjects which defined in environment
	 */
	static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;
	static {
		// Guava's builder throws at build time if a key is put twice, so each type may appear only
		// once.
		ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
		builder.put(EventLogG5Type.INSTANCE,							EventLogCtMetaObject.INSTANCE);
		builder.put(EventLogEventG5Type.INSTANCE,						EventLogEventCtMetaObject.INSTANCE);
		builder.put(EventLogEventRetrospectiveG5Type.INSTANCE,			EventLogEventRetrospectiveCtMetaObject.INSTANCE);
		builder.put(EventLogEventPropertyRetrospectiveG5Type.INSTANCE,	EventLogEventPropertyRetrospectiveCtMetaObject.INSTANCE);
		builder.put(EventLogOperationContextG5Type.INSTANCE,			EventLogOperationContextCtMetaObject.INSTANCE);
		builder.put(EventLogEventSearchResultG5Type.INSTANCE,			EventLogEventSearchResultCtMetaObject.INSTANCE);
		ENV_PART = builder.build();
	}

	private final IRtMetadataProvider metadataProvider;

	/**
	 * The provider is read once here and reused by every later metadata lookup.
	 */
	EventLogCtEnvironment(IBslCtServices services) {
		G5Preconditions.checkArgumentNotNull(services);
		this.metadataProvider = services.mdProvider();
	}

	/**
	 * The first three branches cover types defined by project or platform metadata, which cannot
	 * be listed ahead of time. Each call returns a new metaobject for them, while built-in types
	 * return the shared instances from the map.
	 */
	@Override
	public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec spec, ICompileEnvironment environment) {
		if (spec instanceof EventLogEventG5ProjectType) {
			EventLogEventG5ProjectType eventType = (EventLogEventG5ProjectType) spec;
			return new EventLogEventProjectCtMetaObject(eventType, getEventMetadata(eventType));

		} else if (spec instanceof EventLogEventPlatformG5Type) {
			EventLogEventPlatformG5Type eventType = (EventLogEventPlatformG5Type) spec;
			return new EventLogEventProjectCtMetaObject(eventType, eventType.getEventMetadata());

		} else if (spec instanceof EventLogOperationContextG5ProjectType) {
			EventLogOperationContextG5ProjectType operationType = (EventLogOperationContextG5ProjectType) spec;
			return new OperationContextCtMetaObject(operationType, getEventMetadata(operationType.getEventType()));

		} else {
			// Returns null for any spec not in the map, which tells the caller this part does not
			// define it.
			return ENV_PART.get(spec);
		}
	}

	/**
	 * Builds the metadata path from the event type and asks the provider for event metadata at
	 * that path.
	 */
	private IEventLogEventRtMetadata getEventMetadata(EventLogEventG5ProjectType eventType) {
		RtMetadataPath mdp = IEventLogEventRtMetadata.path(eventType);
		return metadataProvider.getRtMetadata(mdp, IEventLogEventRtMetadata.class);
	}
}
