/*
 * Declares the information event logged when a project update adds a new scheduled job. It
 * inherits the job key, the predefined flag and the reason, and adds nothing of its own.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * GENERAL importance, higher than the MINOR used for job run events.
 */
@InformationEvent(nameEn = "ScheduledJobAddedOnProjectUpdateEvent",
		nameRu = "Событие" + "Запланированное" + "Задание" + "Добавлено" + "При" + "Обновлении" + "Проекта",
		id = "d78377ed-3e6e-4e79-aeae-1fe1e1392c8f",
		namespaceEn = "Std::Jobs::Events",
		namespaceRu = "Стд::Задания::События",
		importance = EventImportance.GENERAL,
		presentationTemplateRu = "Добавлено задание с ключом %{JobKey}.",
		descriptionRu = "Событие записывается при добавлении нового запланированного задания при обновлении проекта.")
public interface IScheduledJobAddedOnProjectUpdateEvent extends IScheduledJobChangedOnProjectUpdateEvent {
}
