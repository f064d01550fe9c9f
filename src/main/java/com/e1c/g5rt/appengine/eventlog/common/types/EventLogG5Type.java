/*
 * Declares the built-in EventLog type as a G5SingletonType with one shared INSTANCE, an English
 * and Russian qualified name in the standard event log namespace, and the fixed unique id
 * Std::EventLog.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

final public class EventLogG5Type extends G5SingletonType{


    public static final QNames TYPE_NAME = QNames.create(EventLogConstants.STD_EVENTLOG, "EventLog", "ЖурналСобытий");

    public static final EventLogG5Type INSTANCE = new EventLogG5Type();

    private EventLogG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::EventLog";
    }
}
