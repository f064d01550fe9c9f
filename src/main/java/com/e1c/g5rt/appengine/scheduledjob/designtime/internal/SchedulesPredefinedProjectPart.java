/*
 * Provides predefined project content for job schedules: sources read from the "SchedulesUI"
 * resource and three namespace terms. Those terms are the standard schedules term plus the public
 * and internal schedule interfaces. The compatibility mode parameter is never consulted, so each
 * mode receives identical output.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.appengine.scheduledjob.designtime.ScheduledJobNames;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

/**
 * Класс представляет собой {@code PredefinedProjectPartProvider} для расписаний регламентных заданий
 */
public final class SchedulesPredefinedProjectPart extends PredefinedProjectPartProvider
{
    @Inject
    SchedulesPredefinedProjectPart()
    {
        // do nothing
    }

    @Override
    public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode)
    {
        // readFromResource is inherited from PredefinedProjectPartProvider. The name passed here
        // selects the schedule sources, parallel to "JobUI" used by the job part.
        return readFromResource("SchedulesUI"); //$NON-NLS-1$
    }

    @Override
    public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode)
    {
        return Set.of(IJobCommonConstants.STD_SCHEDULES,
                      ScheduledJobNames.SCHEDULES_INTERFACE,
                      ScheduledJobNames.SCHEDULES_INTERFACE_INTERNAL);
    }
}
