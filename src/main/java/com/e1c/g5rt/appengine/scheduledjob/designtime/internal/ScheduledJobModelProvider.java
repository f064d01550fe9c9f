/*
 * Registers the scheduled-job descriptor as a native project element model. It returns one fixed
 * model built from the SCHEDULED_JOB_DESCRIPTOR class of the scheduled-job package.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class ScheduledJobModelProvider implements IProjectElementModelProviderPart {

  @Inject
  ScheduledJobModelProvider() {
  }

  /**
   * A new singleton set is built on each call. It is immutable, so callers cannot add models to
   * it.
   */
  @Override
  public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
    return Collections.singleton(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(
        ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR));
  }
}
