/*
 * Contributes the scheduled-job design-time components to process-scoped sets that the injector
 * collects from several modules. It adds the descriptor model provider, the runtime metadata
 * producer for job descriptors, a system metadata producer for transactional commands, and two
 * predefined project parts, one for jobs and one for schedules. Each method is abstract and marked
 * @Binds, so no code runs here: the injector builds the argument type itself and adds that
 * instance to the set of the return type.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.scheduledjob.designtime.ScheduledJobTransactionalCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobModelProvider;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobPredefinedProjectPart;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobRtMetadataProducer;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.SchedulesPredefinedProjectPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessScheduledJobDesignTimeServices {

  @ProcessScope
  @IntoSet
  @Binds
  abstract IProjectElementModelProviderPart modelPackages(ScheduledJobModelProvider modelProvider);

  @ProcessScope
  @Binds
  @IntoSet
  abstract IProjectElementRtMetadataProducer<?, ?, ?> metadataProducer(ScheduledJobRtMetadataProducer metadataProducer);

  @ProcessScope
  @Binds
  @IntoSet
  abstract ISystemRtMetadataProducer scheduledJobTransactionalCommandRtMetadataProducer(
      ScheduledJobTransactionalCommandRtMetadataProducer producer);

  @ProcessScope
  @Binds
  @IntoSet
  abstract PredefinedProjectPartProvider scheduledJobsPredefinedCfgPart(
      ScheduledJobPredefinedProjectPart predefinedProjectPart);

  @ProcessScope
  @Binds
  @IntoSet
  abstract PredefinedProjectPartProvider schedulesPredefinedCfgPart(SchedulesPredefinedProjectPart predefinedProjectPart);
}
