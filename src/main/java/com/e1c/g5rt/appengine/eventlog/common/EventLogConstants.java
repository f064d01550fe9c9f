package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Различные константы, связанные с ЖС.
 */
public abstract class EventLogConstants
{
	/**
	 * Имя пространства имен ЖС подсистемы
	 */
	public static final String EVENT_LOG_NS_EN = "EventLog";
	public static final String EVENT_LOG_NS_RU = "ЖурналСобытий";

	/**
	 * The English and Russian names form one bilingual term. STD_EVENTLOG nests it under the
	 * standard namespace.
	 */
	public static final Term EVENT_LOG_NS = Term.term(EVENT_LOG_NS_EN, EVENT_LOG_NS_RU);

	public static final NamespaceTerm STD_EVENTLOG = StdBaseNs.STD.createInner(EVENT_LOG_NS);

	/**
	 * Идентификаторы элемента, представляющего "Сообщение ЖС".
	 */
	public static final Term PRJ_ELEM = Term.term("EventLogEvent", "СобытиеЖурналаСобытий");

	/**
	 * Together with the abstract modifier, this prevents instances.
	 */
	private EventLogConstants()
	{}
}
