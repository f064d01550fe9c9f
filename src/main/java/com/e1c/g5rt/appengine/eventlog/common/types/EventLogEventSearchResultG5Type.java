/*
 * Describes the built-in EventLogEventSearchResult type through one shared INSTANCE, with an
 * English and Russian qualified name in the standard event log namespace, the fixed unique id
 * Std::EventLogEventSearchResult, and base types taken from CloseableG5Type.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

final public class EventLogEventSearchResultG5Type extends G5SimpleType {
    private static final QNames TYPE_NAME = QNames.create(EventLogConstants.STD_EVENTLOG, "EventLogEventSearchResult", "РезультатПоискаСобытийЖурналаСобытий");

    public static final EventLogEventSearchResultG5Type INSTANCE = new EventLogEventSearchResultG5Type();

    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private EventLogEventSearchResultG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::EventLogEventSearchResult";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return CloseableG5Type.typeSet();
    }

}
