/*
 * Declares the localized message texts for internal, migration, database, application-info storage
 * and update-state errors. Each method returns one Russian-language text taken from its @RuString
 * annotation, and Messages is the shared instance built by LocalizableFactory.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
	/**
	 * Single instance through which callers fetch the texts, for example
	 * Messages.internal_error(). It is created from this interface by LocalizableFactory.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Произошла внутренняя ошибка. Обратитесь за помощью в службу поддержки")
	String internal_error();
	
	/**
	 * The {0} placeholder receives errorMessages, which is placed after a newline and a tab.
	 */
	@RuString("Данные приложения не позволяют провести обновление:\n\t{0}")
	String project_update_error(String errorMessages);
	
	@RuString("При миграции данных произошла внутренняя ошибка.")
	String migration_internal_error();
	
	@RuString("При обновлении проекта возникла ошибка при работе с базой данных.")
	String database_migration_error();
	
	@RuString("При обновлении проекта возникла ошибка при работе с хранилищем информации о приложении.")
	String application_info_storage_error();
	
	@RuString("Создание схемы данных для импорта приложения возможно только на пустой БД.")
	String data_scheme_creation_possible_on_only_empty_db();
	
	@RuString("Для приложения не подготовлено обновление")
	String update_not_ready();
	
	@RuString("Невозможно провести обновление без остановки приложения, так как обновление предполагает изменение структуры данных")
	String online_update_does_not_possible();
	
	@RuString("У приложения нет обновления готового для завершения")
	String application_update_is_not_ready_for_commit();
	
	@RuString("Обновление может быть только завершено")
	String update_can_be_only_commit();
}
