package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5rt.eventlog.model.markup.EventProperty;

import java.util.UUID;

/**
 * Объект сообщения события подключения пользователя к приложению.
 */
public interface IUserEvent
{
	/**
	 * Идентификатор пользователя.
	 */
	@EventProperty(
		id = "83c925bc-33e2-4ca2-9ed1-f140b11dd182",
		descriptionRu = "Идентификатор пользователя",
		nameRu = "ИдПользователя",
		nameEn = "UserId")
	UUID userId();

	/**
	 * Идентификатор списка пользователей.
	 */
	@EventProperty(
		id = "1d589190-cd98-430e-84d7-e64885d34726",
		descriptionRu = "Идентификатор списка пользователей",
		nameRu = "ИдСпискаПользователей",
		nameEn = "UserListId")
	UUID userListId();

	/**
	 * Идентификатор приложения.
	 */
	@EventProperty(
		id = "57dd8f62-8dc4-426e-9c94-e5f5bf45f201",
		descriptionRu = "Идентификатор приложения",
		nameRu = "ИдПриложения",
		nameEn = "ApplicationId")
	String applicationId();
}
