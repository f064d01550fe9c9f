/*
 * Declares the localizable error messages for file operations and the file system monitor. Each
 * method returns one message text with its arguments put in place of the numbered placeholders, in
 * order, and its Russian text is given in the annotation. Callers get the messages through the
 * shared Messages instance.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessagesList
{
	/**
	 * Single instance produced by LocalizableFactory for this interface; every message is obtained
	 * as Messages.name(arguments).
	 */
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@RuString("Файл с именем ''{0}'' уже существует")
	String file_already_exists(String fileName);

	@RuString("Доступ к файлу ''{0}'' запрещен")
	String access_denied(String fileName);

	@RuString("Каталог ''{0}'' не пустой")
	String directory_is_not_empty(String anArgument);

	@RuString("Файл с именем ''{0}'' не существует")
	String no_such_file(String fileName);

	@RuString("Файл с именем ''{0}'' не является директорией")
	String not_directory(String fileName);

	@RuString("Файл с именем ''{0}'' не является ссылкой")
	String not_link(String fileName);

	@RuString("Нет прав на чтение файла ''{0}''")
	String cant_read(String fileName);
	
	@RuString("Нет прав на запись файла ''{0}''")
	String cant_write(String fileName);

	@RuString("Нет прав на исполнение файла ''{0}''")
	String cant_execute(String fileName);

	@RuString("Нет прав на удаление файла ''{0}''")
	String cant_delete(String fileName);

	@RuString("Нет прав на чтение ссылки ''{0}''")
	String cant_read_link(String fileName);

	@RuString("Ошибка при перемещении файла ''{0}''. Операция не может быть выполнена атомарно.")
	String atomic_move_not_supported(String anArgument);

	/**
	 * Two placeholders: {0} takes the file name and {1} the message of the underlying error.
	 */
	@RuString("Ошибка работы с файлом ''{0}'': {1}")
	String common_exception(String fileName, String message);

	@RuString("Неверный путь до файла ''{0}''")
	String illegal_path(String fileName);

	@RuString("Монитор файловой системы уже закрыт")
	String file_system_monitor_already_closed();

	@RuString("Ошибка работы монитора файловой системы: {0}")
	String file_system_monitor_common_exception(String message);


}
