/*
 * Dagger module that adds three event log design-time services to process-scoped multibound sets:
 * the runtime metadata producer, the model provider part and the predefined project part provider.
 * Each @Binds method maps a concrete class to the interface it implements, so Dagger builds the
 * implementation and no method body is needed.
 */
package com.e1c.g5rt.appengine.eventlog.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventModelProvider;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventRtMetadataProducer;
import com.e1c.g5rt.appengine.eventlog.designtime.internal.EventlogPredefinedProjectPartProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ProcessEventLogDesignTimeServices
{

	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementRtMetadataProducer<?, ?, ?> getMetadataProvider(EventLogEventRtMetadataProducer eventLogEventMetadataProvider);
	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementModelProviderPart getModelProvider(EventLogEventModelProvider eventLogEventModelProvider);
	
	@Binds
	@IntoSet
	@ProcessScope
    PredefinedProjectPartProvider predefinedCfgPart(EventlogPredefinedProjectPartProvider provider);

}
