package com.e1c.g5rt.appengine.scheduledjob.designtime;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Имена типов и общих элементов подсистемы.
 */
public final class ScheduledJobNames {

    /**
     * Пространство имен для базовых типов подсистемы.
     */
    public static final NamespaceTerm JOBS = JobStatusG5Type.STD_JOBS;

    /**
     * Владелец типов интерфейса в {@code Std::Jobs}.
     */
    public static final NamespaceTerm JOBS_INTERFACE =
            JOBS.createInner("Interface", "Интерфейс");

    /**
     * Владелец типов интерфейса в {@code Std::Schedules}.
     */
    public static final NamespaceTerm SCHEDULES_INTERFACE =
            IJobCommonConstants.STD_SCHEDULES.createInner("Interface", "Интерфейс");

    /**
     * Owner-тип Std::Jobs::Interface::##InternalFunctionality
     */
    public static final NamespaceTerm JOBS_INTERFACE_INTERNAL = JOBS_INTERFACE.createInner(
            StdBaseNs.INTERNAL_FUNCTIONALITY_TERM);

    /**
     * Owner-тип Std::Schedules::Interface::##InternalFunctionality
     */
    public static final NamespaceTerm SCHEDULES_INTERFACE_INTERNAL = SCHEDULES_INTERFACE.createInner(
            StdBaseNs.INTERNAL_FUNCTIONALITY_TERM);

    /**
     * Запрет на создание экземпляров.
     */
    private ScheduledJobNames() {
    }

}
