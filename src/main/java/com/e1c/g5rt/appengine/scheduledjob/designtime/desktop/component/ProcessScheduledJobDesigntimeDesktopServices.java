/*
 * Adds the desktop predefined project part to the same process-scoped
 * PredefinedProjectPartProvider set that other modules fill, so consumers of that set see it next
 * to the other parts.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.desktop.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.scheduledjob.designtime.desktop.internal.ScheduledJobDesktopPredefinedProjectPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessScheduledJobDesigntimeDesktopServices {

  @ProcessScope
  @Binds
  @IntoSet
  abstract PredefinedProjectPartProvider predefinedCfgPart(ScheduledJobDesktopPredefinedProjectPart predefinedProjectPart);
}
