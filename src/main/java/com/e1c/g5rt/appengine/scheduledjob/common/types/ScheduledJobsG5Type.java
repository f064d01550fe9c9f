/*
 * Describes the singleton type of the scheduled jobs collection as one shared instance. It extends
 * G5SingletonType and supplies only its qualified names and its unique id.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Type: {@code Std::ScheduledJobs}
 *
 */
public final class ScheduledJobsG5Type extends G5SingletonType {

    /**
     * Технологический идентификатор.
     */
    public static final QNames TYPE_NAME = QNames.create(JobStatusG5Type.STD_JOBS, "ScheduledJobs", "ЗапланированныеЗадания");

    /**
     * Конструктор.
     */
    private ScheduledJobsG5Type() {
    }

    public static final ScheduledJobsG5Type INSTANCE = new ScheduledJobsG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id is fixed text and is not derived from TYPE_NAME, and the two differ in namespace.
        return "Std::ScheduledJobs";
    }

}
