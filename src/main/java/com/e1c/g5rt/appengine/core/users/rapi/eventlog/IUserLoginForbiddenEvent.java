package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Информационное сообщение о том, что вход в систему для этого пользователя запрещен.
 * Соответствует категории событий журнала регистрации "Пользователи".
 */
@InformationEvent(
	id = "f7b8369e-11f8-4ff7-a985-5293d987900b",
	importance = EventImportance.GENERAL,
	nameRu = "СобытиеЗапрещенВходПользователю",
	nameEn = "UserLoginForbiddenEvent",
	namespaceRu = "Стд::Пользователи::События",
	namespaceEn = "Std::Users::Events",
	descriptionRu = "Пользователю не разрешен вход в приложение.",
	presentationTemplateRu = "Пользователь %{UserId}:%{UserListId} подключен к приложению, "
		+ "но вход в систему запрещен. "
		+ "Необходимо разрешить пользователю авторизоваться в приложении.")
public interface IUserLoginForbiddenEvent extends IUserEvent
{
}
