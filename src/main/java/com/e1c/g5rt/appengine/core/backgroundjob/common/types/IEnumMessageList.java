/*
 * Localized display strings for job status values: each abstract method yields one message whose
 * Russian text is given by its annotation, the shared Messages object supplies them, and
 * presentationOf maps an enum constant to its message. The enum's presentation method relies on
 * this mapping.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Набор локализованных сообщений для типов.
 */
@Localizable
public interface IEnumMessageList {
	/**
	 * Single shared implementation built by the localization factory from this interface;
	 * presentationOf reads every message through it.
	 */
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("Создано")
	String JobStatusG5Enum_CREATED();

	@RuString("Ожидает")
	String JobStatusG5Enum_WAITING();

	@RuString("Выполняется")
	String JobStatusG5Enum_RUNNING();

	@RuString("Выполнено")
	String JobStatusG5Enum_COMPLETED();

	@RuString("Отменено")
	String JobStatusG5Enum_CANCELLED();

	@RuString("Прервано")
	String JobStatusG5Enum_INTERRUPTED();

	@RuString("Завершено с ошибкой")
	String JobStatusG5Enum_FAULTED();

	@RuString("Приостановлено")
	String JobStatusG5Enum_SUSPENDED();

	/**
	 * Maps each status constant to its message; for example RUNNING returns the result of
	 * Messages.JobStatusG5Enum_RUNNING().
	 */
	@RuString("")
	static String presentationOf(JobStatusG5Enum value) {
		// A null argument makes this switch throw NullPointerException before any case is checked.
		switch (value) {
		case CREATED:
			return Messages.JobStatusG5Enum_CREATED();
		case WAITING:
			return Messages.JobStatusG5Enum_WAITING();
		case RUNNING:
			return Messages.JobStatusG5Enum_RUNNING();
		case COMPLETED:
			return Messages.JobStatusG5Enum_COMPLETED();
		case CANCELLED:
			return Messages.JobStatusG5Enum_CANCELLED();
		case INTERRUPTED:
			return Messages.JobStatusG5Enum_INTERRUPTED();
		case FAULTED:
			return Messages.JobStatusG5Enum_FAULTED();
		case SUSPENDED:
			return Messages.JobStatusG5Enum_SUSPENDED();
		// Reached only by a constant that has no case here, so adding a status also needs a new
		// message method and a new case.
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
}
