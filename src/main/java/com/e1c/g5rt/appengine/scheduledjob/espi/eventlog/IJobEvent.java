/*
 * Declares the job key property that every scheduled-job event interface in this package inherits.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.model.markup.EventProperty;

public interface IJobEvent {

	/**
	 * Property name that the %{JobKey} placeholders in the event templates refer to.
	 */
	public static final String JOB_KEY = "JobKey";

	@EventProperty(nameEn = JOB_KEY,
			nameRu = "Ключ" + "Задания",
			id = "f9418675-fd49-4920-af4d-e8dc1ba397e9",
			descriptionRu = "Ключ отслеживаемого задания.")
	String getJobKey();
}
