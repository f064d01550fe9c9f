package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;

/**
 * Событие об ошибке подключения пользователя к приложению.
 * Соответствует категории событий журнала регистрации "Пользователи".
 */
@ErrorEvent(
	id = "cb80216c-b10b-4e3a-893d-7d4190d754a2",
	nature = ErrorNature.FOR_END_USER,
	nameRu = "ОшибкаПодключенияПользователя",
	nameEn = "UserConnectionError",
	namespaceRu = "Стд::Пользователи::События",
	namespaceEn = "Std::Users::Events",
	descriptionRu = "Событие об ошибке, возникшей при подключении пользователя.",
	presentationTemplateRu = "У пользователя %{UserId} из %{UserListId} приложения %{ApplicationId} "
		+ "при подключении возникла ошибка \"%{FailReason}\": %{LogMessage}")
public interface IUserConnectionError extends IUserEvent
{
	/**
	 * Сообщение из лога.
	 */
	@EventProperty(
		id = "7a58ed0b-5bf0-4591-861d-94880d5561db",
		descriptionRu = "Сообщение из лога.",
		nameRu = "СообщениеИзЛога", nameEn = "LogMessage")
	String getLogMessage();

	/**
	 * Причина неудачного подключения.
	 */
	@EventProperty(
		id = "15ceaccd-6986-4c10-9fb1-12b2b4fbf849",
		descriptionRu = "Причина неудачного подключения.",
		nameRu = "ПричинаНеудачи", nameEn = "FailReason")
	String getFailReason();
}
