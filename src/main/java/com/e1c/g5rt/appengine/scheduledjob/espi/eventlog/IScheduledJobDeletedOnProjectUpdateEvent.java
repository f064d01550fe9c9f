/*
 * Declares the information event logged when a project update removes an existing scheduled job.
 * It takes its job key, predefined flag and reason from the shared change interface.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * The template shows only JobKey; the flag and the reason are recorded but not rendered.
 */
@InformationEvent(nameEn = "ScheduledJobDeletedOnProjectUpdateEvent",
		nameRu = "Событие" + "Запланированное" + "Задание" + "Удалено" + "При" + "Обновлении" + "Проекта",
		id = "10a46e01-7a9e-45ff-b456-2dbba9e1eb30",
		namespaceEn = "Std::Jobs::Events",
		namespaceRu = "Стд::Задания::События",
		importance = EventImportance.GENERAL,
		presentationTemplateRu = "Удалено задание с ключом %{JobKey}.",
		descriptionRu = "Событие записывается при удалении существующего запланированного задания при обновлении проекта.")
public interface IScheduledJobDeletedOnProjectUpdateEvent extends IScheduledJobChangedOnProjectUpdateEvent {
}
