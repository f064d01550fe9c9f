/*
 * Lists the runtime metadata interfaces of the EventLogCommon module. These are the same three
 * types whose simple names key the builder suppliers in EventLogCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.IEventLogEventPropertyRtMetadata;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.IEventLogEventRtMetadata;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.ITypeGenInfoForEventLogEvent;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Провайдер для перечисления типов метаданных, для которых существуют фабрики в
 * {@link com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider}.
 */
public final class EventLogCommonMdInfoProvider implements IRtMetadataInfoProvider
{
	@Override
	public Set<Class<?>> metadatas()
	{
		// Guava's ImmutableSet keeps insertion order and ignores duplicates, and the returned set
		// cannot be modified by callers.
		final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IEventLogEventPropertyRtMetadata.class);
		mds.add(IEventLogEventRtMetadata.class);
		mds.add(ITypeGenInfoForEventLogEvent.class);
		return mds.build();
	}
}
