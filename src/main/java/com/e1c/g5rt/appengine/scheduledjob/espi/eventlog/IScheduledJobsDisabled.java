/*
 * Declares, through the InformationEvent annotation, a general-importance information event in the
 * Std::Jobs::Events namespace, with Russian and English names, recorded when the scheduled-jobs
 * service stops working for an application; the interface itself has no members.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

@InformationEvent(
    id = "739f2481-9a7d-41cd-a6f8-3d70d70fbe78",
    nameRu = "СобытиеЗапланированныеЗаданияВыключены",
    nameEn = "ScheduledJobsDisabledEvent",
    namespaceRu = "Стд::Задания::События",
    namespaceEn = "Std::Jobs::Events",
    descriptionRu = "Событие, регистрируемое при окончании работы сервиса запланированных заданий для приложения.",
    presentationTemplateRu = "Сервис запланированных заданий прекратил свою работу для приложения.",
    importance = EventImportance.GENERAL
)
public interface IScheduledJobsDisabled {
}
