/*
 * Localizable executor messages. The factory builds an implementation of this interface, and each
 * method yields the Russian text in its annotation, with the numbered placeholders matching the
 * method's parameters in order. The texts cover namespace imports, missing scripts, duplicate
 * index scripts, self and cyclic requires, duplicate module names, unsupported visibility scopes,
 * missing files and the rules for names.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения executor
 */
@Localizable
public interface IMessagesList
{
	/**
	 * Single shared instance, created when the interface is initialised.
	 */
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@RuString(value = "Импорт пространств имен не поддерживается")
	String import_namespace_not_supported();

	@RuString(value = "Скрипт \"{0}\" не найден")
	String module_not_found(String importName);

	@RuString(value = "Ожидается путь к скрипту")
	String expected_script_path();

	@RuString(value = "В подключаемом каталоге \"{0}\" обнаружено два индексных скрипта")
	String index_module_duplicated_in_folder(String dirPath);

	@RuString(value = "Подключение скрипта к самому себе")
	String self_required();

	/**
	 * The two placeholders take the two modules that form the cycle.
	 */
	@RuString(value = "Обнаружена циклическая зависимость между скриптами \"{0}\" и \"{1}\"")
	String cyclic_required_between_modules(String m1, String m2);

	/**
	 * {0} is the module name and {1} is where a module with that name was already loaded from.
	 */
	@RuString(value = "Скрипт с именем \"{0}\" уже загружен из \"{1}\"")
	String required_module_already_loaded(String moduleName, String name);

	@RuString(value = "Область видимости \"{0}\" не поддерживается")
	String visibility_scope_not_supported(String name);

	@RuString(value = "Файл {0} не существует или к нему нет доступа.")
	String file__0__not_exists(String fileAbsolutePath);

	/**
	 * The four messages that follow report broken naming rules: only letters, digits and
	 * underscore, no spaces, not empty, and a first character that is a letter or underscore.
	 */
	@RuString(value = "Имя \"{0}\" должно состоять из букв, цифр и символа '_'")
	String name__0__must_be_of_chars_digits_and_underscore(String name);

	@RuString(value = "Имя \"{0}\" не должно содержать символы пробела")
	String name__0__must_not_contain_spaces(String name);

	@RuString(value = "Имя не должно быть пустым")
	String name_must_not_be_empty();

	@RuString(value = "Имя \"{0}\" должно начинаться с буквы или подчеркивания")
	String name__0__must_start_with_a_letter(String packageName);

	/**
	 * Reported when an index module does something other than require scripts.
	 */
	@RuString(value = "Индексный модуль поддерживает только подключение скриптов")
	String index_module_only_supports_requiring_script();
}
