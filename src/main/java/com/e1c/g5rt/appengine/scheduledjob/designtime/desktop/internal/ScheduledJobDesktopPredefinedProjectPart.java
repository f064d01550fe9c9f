/*
 * Supplies predefined project sources for the desktop job UI, read from the JobUIDesktop resource.
 * It declares one namespace, Desktop, nested inside JOBS_INTERFACE_INTERNAL.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.desktop.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.scheduledjob.designtime.ScheduledJobNames;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

public final class ScheduledJobDesktopPredefinedProjectPart extends PredefinedProjectPartProvider {

  @Inject
  ScheduledJobDesktopPredefinedProjectPart() {
  }

  /**
   * The compatibility mode is not consulted, so every mode gets the same resource.
   */
  @Override
  public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode) {
    return readFromResource("JobUIDesktop");
  }

  @Override
  public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode) {
    return Set.of(ScheduledJobNames.JOBS_INTERFACE_INTERNAL.createInner("Desktop"));
  }
}
