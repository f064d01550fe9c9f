/*
 * Dagger module that pulls in ScheduledJobCommonMdModule and adds the scheduled-job type factory
 * to the shared set of project type factory parts.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.scheduledjob.common.ScheduledJobCommonMdModule;
import com.e1c.g5rt.appengine.scheduledjob.common.internal.ScheduledJobTypeFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
* Services provided by ScheduledJobCommon plugin.
*/
@dagger.Module(includes = ScheduledJobCommonMdModule.class)
public abstract class MetadataScheduledJobCommonServices {
    @Binds
    @IntoSet
    abstract IProjectTypeFactoryPart scheduledJobTypeFactory(ScheduledJobTypeFactory part);
}
