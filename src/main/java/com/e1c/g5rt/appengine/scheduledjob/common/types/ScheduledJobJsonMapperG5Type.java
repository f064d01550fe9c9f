/*
 * Provides the technical owner type used for JSON mapping as one shared instance, with a fixed
 * unique id and qualified names under the internal jobs namespace from ScheduledJobNames.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Это фиктивный (технический) тип-владелец для маппинга
 * в runtime-объектах для JSON-конверсии.
 */
public final class ScheduledJobJsonMapperG5Type extends G5SimpleType {

    /**
     * Экземпляр типа.
     */
    public static final ScheduledJobJsonMapperG5Type INSTANCE =
            new ScheduledJobJsonMapperG5Type();

    private static final QNames TYPE_NAME = QNames.create(ScheduledJobNames.JOBS_INTERNAL, "ScheduledJobJsonMapper");

    @Override
    public String getUniqueId() {
        // The id starts with '#', unlike the Std:: ids of the public job types.
        return "#ScheduledJobJsonMapper";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
