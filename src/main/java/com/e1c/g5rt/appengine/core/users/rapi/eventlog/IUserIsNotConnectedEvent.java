package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Информационное сообщение о том, что сначала необходимо подключить пользователя.
 * Соответствует категории событий журнала регистрации "Пользователи".
 */
@InformationEvent(
	id = "28360635-5c06-4add-81a9-9b7f386c6be4",
	importance = EventImportance.GENERAL,
	nameRu = "СобытиеПользовательНеПодключен",
	nameEn = "UserIsNotConnectedEvent",
	namespaceRu = "Стд::Пользователи::События",
	namespaceEn = "Std::Users::Events",
	descriptionRu = "Пользователь найден в списках пользователей для приложения, но не подключен.",
	presentationTemplateRu = "Пользователь %{UserId}:%{UserListId} найден в списках пользователей для приложения, но не подключен. "
		+ "Подключите пользователя или включите параметр автоматического подключения для данного приложения и списка пользователей.")
public interface IUserIsNotConnectedEvent extends IUserEvent
{
}
