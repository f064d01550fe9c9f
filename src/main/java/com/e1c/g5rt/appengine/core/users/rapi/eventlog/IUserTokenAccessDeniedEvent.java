package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Информационное сообщение о том, что доступ в приложение пользователю по данному токену запрещён.
 * Соответствует категории событий журнала регистрации "Пользователи".
 */
@InformationEvent(
	id = "b3e5f112-ca2c-4c68-b2af-6394292f8ca7",
	importance = EventImportance.GENERAL,
	nameRu = "СобытиеЗапрещенДоступПользователюПоТокену",
	nameEn = "UserTokenAccessDeniedEvent",
	namespaceRu = "Стд::Пользователи::События",
	namespaceEn = "Std::Users::Events",
	descriptionRu = "Пользователю запрещен доступ в приложение по токену доступа.",
	presentationTemplateRu = "Пользователь %{UserId}:%{UserListId} подключен к приложению, "
		+ "но доступ в систему по токену доступа запрещен. "
		+ "Необходимо разрешить пользователю авторизоваться в приложении по токену доступа.")
public interface IUserTokenAccessDeniedEvent extends IUserEvent
{
}
