/*
 * Declares the information event logged when a project update modifies an existing scheduled job.
 * It takes its job key, predefined flag and reason from the shared change interface.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * The template shows only JobKey; the predefined flag and the reason are stored but not displayed.
 */
@InformationEvent(nameEn = "ScheduledJobUpdatedOnProjectUpdateEvent",
		nameRu = "Событие" + "Запланированное" + "Задание" + "Изменено" + "При" + "Обновлении" + "Проекта",
		id = "b899dfd0-303d-4c82-bf32-0b66a9bf5c32",
		namespaceEn = "Std::Jobs::Events",
		namespaceRu = "Стд::Задания::События",
		importance = EventImportance.GENERAL,
		presentationTemplateRu = "Изменилось задание с ключом %{JobKey}.",
		descriptionRu = "Событие записывается при изменении существующего запланированного задания при обновлении проекта.")
public interface IScheduledJobUpdatedOnProjectUpdateEvent extends IScheduledJobChangedOnProjectUpdateEvent {
}
