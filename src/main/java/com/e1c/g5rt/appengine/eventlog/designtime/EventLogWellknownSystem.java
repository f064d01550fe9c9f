/*
 * Defines the event log's namespace tree as constants, each nesting a child under an earlier one:
 * the standard event-log namespace, its Interface child, the internal-functionality namespace
 * beneath that, and Dto, Filter, Properties and Component beneath the internal one. Each child
 * name is given in English and Russian.
 */
package com.e1c.g5rt.appengine.eventlog.designtime;

import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Well-known namespaces of the event log.
 */
public final class EventLogWellknownSystem {

    public static final NamespaceTerm EVENTLOG_NAMESPACE = EventLogConstants.STD_EVENTLOG;

    public static final NamespaceTerm EVENTLOG_IFACE_NAMESPACE = EVENTLOG_NAMESPACE
            .createInner("Interface", "Интерфейс");

    public static final NamespaceTerm EVENTLOG_IFACE_INTERNAL_NAMESPACE = EVENTLOG_IFACE_NAMESPACE
            .createInner(StdBaseNs.INTERNAL_FUNCTIONALITY_TERM);

    /**
     * Each constant reads one declared above it, so the order of these fields must be kept when
     * adding new children.
     */
    public static final NamespaceTerm EVENTLOG_IFACE_INTERNAL_DTO__NAMESPACE = EVENTLOG_IFACE_INTERNAL_NAMESPACE
            .createInner("Dto", "Дто");

    public static final NamespaceTerm EVENTLOG_IFACE_INTERNAL_FILTER_NAMESPACE = EVENTLOG_IFACE_INTERNAL_NAMESPACE
            .createInner("Filter", "Фильтр");

    public static final NamespaceTerm EVENTLOG_IFACE_INTERNAL_PROPERTIES_NAMESPACE = EVENTLOG_IFACE_INTERNAL_NAMESPACE
            .createInner("Properties", "Свойства");

    public static final NamespaceTerm EVENTLOG_IFACE_INTERNAL_COMPONENT_NAMESPACE = EVENTLOG_IFACE_INTERNAL_NAMESPACE
            .createInner("Component", "Компонент");

    /**
     * Private constructor; the class holds only constants and is never instantiated.
     */
    private EventLogWellknownSystem() {

    }
}
