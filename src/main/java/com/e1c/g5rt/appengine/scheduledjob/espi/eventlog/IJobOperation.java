/*
 * Declares the operation event that brackets a scheduled job run: one record when the job starts,
 * and one when it ends, either normally or with an error.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.OperationEvent;

/**
 * The begin and end templates use only the inherited JobKey, while the error template also names
 * OperationFailedReason, which this interface does not declare.
 */
@OperationEvent(nameEn = "ScheduledJobOperation",
		nameRu = "Операция" + "Запланированного" + "Задания",
		id = "a59b8de8-7afb-44d8-b02a-db4b97012b07",
		namespaceEn = "Std::Jobs::Events",
		namespaceRu = "Стд::Задания::События",
		importance = EventImportance.MINOR,
		beginPresentationTemplateRu = "Начато выполнение задания %{JobKey}.",
		endPresentationTemplateRu = "Выполнение задания завершено %{JobKey}.",
		errorPresentationTemplateRu = "Во время выполнения задания %{JobKey} произошла ошибка %{OperationFailedReason}.",
		descriptionRu = "Операция, начало которой регистрируется вместе с началом выполнения запланированного задания.\n" +
				"Конец операции регистрируется при окончании выполнения запланированного задания.\n" +
				"В случае возникновения ошибки при выполнении задания будет зарегистрирован конец операции с ошибкой.")
public interface IJobOperation extends IJobEvent {
}
