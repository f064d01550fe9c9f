/*
 * Describes the information event logged when a scheduled job finishes, whatever its outcome. It
 * carries the inherited job key plus status, schedule and start instants, optional durations and
 * an optional error text.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * The template fills placeholders by property name, so JobKey, ScheduledAt, StartedAt and Status
 * must keep their nameEn values. None of these four is marked isRequired = false.
 */
@InformationEvent(nameEn = "ScheduledJobFinishEvent",
		nameRu = "Событие" + "Запланированное" + "Задание" + "Завершено",
		id = "b5e89f63-ce6f-4f87-bc23-6ec4cbc2369d",
		namespaceEn = "Std::Jobs::Events",
		namespaceRu = "Стд::Задания::События",
		importance = EventImportance.MINOR,
		presentationTemplateRu = "Задание %{JobKey}, запланированное в %{ScheduledAt} и начатое в %{StartedAt} было завершено со статусом %{Status}.",
		descriptionRu = "Событие записывается при завершении запланированного задания.\n" +
				"Запись в журнал событий производится в любом случае, независимо от результата выполнения задания.")
public interface IJobFinishEvent extends IJobEvent {

	/**
	 * Plain String, so this interface does not fix the set of possible status values.
	 */
	@EventProperty(nameEn = "Status",
			nameRu = "Статус",
			id = "51955963-f64c-45eb-abd8-fadb54950cf7",
			descriptionRu = "Статус выполнения задания")
	String getStatus();

	/**
	 * Marked not required, and the presentation template does not use it.
	 */
	@EventProperty(nameEn = "ExecutionDuration",
			nameRu = "Длительность" + "Выполнения",
			id = "885ba7a2-ad9c-4f63-802a-4bdcddf1da22",
			isRequired = false,
			descriptionRu = "Длительность выполнения задания")
	Duration getExecutionDuration();

	/**
	 * Per its description, this is the gap between scheduling and start: a job scheduled for
	 * 10:00:00 that starts at 10:00:05 waited 5 seconds.
	 */
	@EventProperty(nameEn = "WaitedDuration",
			nameRu = "Длительность" + "Ожидания",
			id = "783a14aa-2338-407c-b793-74227a0de950",
			isRequired = false,
			descriptionRu = "Длительность, на протяжении которой задание было запланировано, но выполнение не начато")
	Duration getWaitedDuration();

	@EventProperty(nameEn = "StartedAt",
			nameRu = "Начато" + "В",
			id = "5eb61988-e61d-452a-bcf8-7f504c672dd5",
			descriptionRu = "Момент, в который началось выполнение задания")
	Instant getStartedAt();

	@EventProperty(nameEn = "ScheduledAt",
			nameRu = "Запланировано" + "В",
			id = "539bdf77-1905-48cd-9789-791467ba7dac",
			descriptionRu = "Момент, на который было запланировано выполнение задания")
	Instant getScheduledAt();

	/**
	 * Optional; per its description it is filled only when the job ended with an error.
	 */
	@EventProperty(nameEn = "Error",
			nameRu = "Ошибка",
			id = "e3c6fb6a-955d-4d60-8e5d-55d3096d7d37",
			isRequired = false,
			descriptionRu = "Ошибка выполнения задания (при завершении выполнения с ошибкой)")
	String getError();

}
