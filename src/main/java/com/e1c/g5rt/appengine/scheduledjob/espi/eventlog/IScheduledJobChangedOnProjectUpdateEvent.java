/*
 * Holds the properties shared by the added, updated and deleted project-update events: whether the
 * job is predefined and why it changed.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.model.markup.EventProperty;

public interface IScheduledJobChangedOnProjectUpdateEvent extends IJobEvent {

	/**
	 * Primitive boolean, so the flag always has a value.
	 */
	@EventProperty(id = "6616f34c-0077-4594-9d5d-39e1d426dd3c",
			nameEn = "IsPredefined",
			nameRu = "Является" + "Предопределенным",
			descriptionRu = "Измененное задание является предопределенным.")
	boolean getIsPredefined();

	@EventProperty(id = "c8a5050f-0b85-4140-9064-14c2956e5d52",
			nameEn = "Reason",
			nameRu = "Причина",
			descriptionRu = "Причина изменения задания.")
	String getReason();
}
