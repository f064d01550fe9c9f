package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Событие: пользователь прошел аутентификацию в приложении.
 */
@InformationEvent(
	id = "1887392e-d62d-48ba-944a-d71b01a0f042",
	importance = EventImportance.GENERAL,
	nameRu = "СобытиеПользовательАутентифицирован",
	nameEn = "UserAuthenticatedEvent",
	namespaceRu = "Стд::Пользователи::События",
	namespaceEn = "Std::Users::Events",
	descriptionRu = "Пользователь прошел аутентификацию в приложении.",
	presentationTemplateRu = "Пользователь %{UserId}:%{UserListId} прошел аутентификацию в приложении.")
public interface IUserAuthenticatedEvent extends IUserEvent
{
}
