/*
 * Declares, through the InformationEvent annotation, a general-importance information event in the
 * Std::Jobs::Events namespace, recorded when the scheduled-jobs service starts working for an
 * application; all of its data lives in the annotation, not in members.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

@InformationEvent(
    id = "d4a57ff7-68ab-4bd1-bdc4-36be37ea3921",
    nameRu = "СобытиеЗапланированныеЗаданияВключены",
    nameEn = "ScheduledJobsEnabledEvent",
    namespaceRu = "Стд::Задания::События",
    namespaceEn = "Std::Jobs::Events",
    descriptionRu = "Событие, регистрируемое в начале работы сервиса запланированных заданий для приложения.",
    presentationTemplateRu = "Сервис запланированных заданий начал свою работу для приложения.",
    importance = EventImportance.GENERAL
)
public interface IScheduledJobsEnabled {
}
