package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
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
     * Owner-тип Std::Jobs::##InternalFunctionality
     */
    public static final NamespaceTerm JOBS_INTERNAL = JOBS.createInner(StdBaseNs.INTERNAL_FUNCTIONALITY_TERM);

    /**
     * Запрет на создание экземпляров.
     */
    private ScheduledJobNames() {
    }

}
