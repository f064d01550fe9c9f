/*
 * Dagger module that also installs EventLogCommonMdModule and adds EventLogEventProjectTypeFactory
 * to the multibound set of IProjectTypeFactoryPart, so components using this module see that
 * factory in the set.
 */
package com.e1c.g5rt.appengine.eventlog.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.eventlog.common.EventLogCommonMdModule;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventProjectTypeFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = EventLogCommonMdModule.class)
public abstract class MetadataEventLogCommonServices {
	/**
	 * Binds the concrete factory as one more set element rather than as the single
	 * IProjectTypeFactoryPart.
	 */
	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart eventLogTypesFactory(EventLogEventProjectTypeFactory obj);
}
