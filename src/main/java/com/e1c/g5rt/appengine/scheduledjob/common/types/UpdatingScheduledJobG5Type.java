/*
 * Describes the type used to build an update of a scheduled job, as one shared instance. Its
 * qualified names come from TYPE_NAME under the jobs namespace, and its unique id is a separate
 * fixed string.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип для конструирования обновления запланированного задания.
 *
 */
public class UpdatingScheduledJobG5Type extends G5SimpleType {

    /**
     * Технологическое имя.
     */
    public static final QNames TYPE_NAME = QNames.create(JobStatusG5Type.STD_JOBS, "UpdatingScheduledJob", "ИзменяемоеЗапланированноеЗадание");

    /**
     * Конструктор.
     */
    private UpdatingScheduledJobG5Type() {
    }

    public static final UpdatingScheduledJobG5Type INSTANCE = new UpdatingScheduledJobG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id names a builder rather than repeating TYPE_NAME, so code that matches on the id
        // has to use this string.
        return "Std::JobUpdateBuilder";
    }
}
