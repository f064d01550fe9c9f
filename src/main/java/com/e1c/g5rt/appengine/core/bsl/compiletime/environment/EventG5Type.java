/*
 * Singleton simple type named Event, with English and Russian names, in the standard namespace.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class EventG5Type
    extends G5SimpleType {

    private static final QNames TYPE_NAME = QNames.inStd("Event", "Событие");

    public static final EventG5Type INSTANCE = new EventG5Type();

    private EventG5Type() {
    }

    @Override
    public String getUniqueId() {
        // The unique id uses SubscriptionEvent rather than the Event name given in TYPE_NAME.
        return "Std::SubscriptionEvent";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
