/*
 * Shared naming constants for scheduled jobs: a Schedules namespace nested under StdBaseNs.STD,
 * and terms pairing English and Russian names for the project element kind and its handler method.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface IJobCommonConstants {

	/**
	 * Корень пространства имен задач расписаний.
	 */
	NamespaceTerm STD_SCHEDULES =
		StdBaseNs.STD.createInner("Schedules", "Расписания");

	Term PROJECT_ELEMENT_KIND_TERM = Term.term(
		"ScheduledJob",
		"ЗапланированноеЗадание");

	Term HANDLER_METHOD_TERM = Term.term(
		"Handler",
		"Обработчик");

}
