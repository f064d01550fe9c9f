/*
 * Defines the abstract scheduled-job type as one shared instance. The private constructor leaves
 * INSTANCE as the only object, and the overrides give the type's unique id, its abstract flag and
 * its qualified names from TYPE_NAME.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Type: {@code Std::Jobs::ScheduledJob}
 *
 * <p>
 * Техническое представление: Задание. Задание такого типа
 * нельзя создать непосредственно.
 */
public final class ScheduledJobG5Type extends G5SimpleType {

    /**
     * Технологический идентификатор.
     */
    public static final QNames TYPE_NAME = QNames.create(JobStatusG5Type.STD_JOBS, "ScheduledJob", "ЗапланированноеЗадание");

    /**
     * Конструктор.
     */
    private ScheduledJobG5Type() {
    }

    public static final ScheduledJobG5Type INSTANCE = new ScheduledJobG5Type();

    @Override
    public String getUniqueId() {
        return "Std::Jobs::ScheduledJob";
    }

    @Override
    public boolean isAbstract() {
        // Returning true marks the type as abstract, which matches the rule that jobs of this type
        // can't be created directly.
        return true;
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
