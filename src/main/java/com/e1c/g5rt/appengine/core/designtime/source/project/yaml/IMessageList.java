/*
 * Defines the catalogue of diagnostic texts reported while reading and checking YAML project
 * descriptions, such as type lookups, generic type arguments, literals, project elements,
 * dependencies and compatibility modes. Each method pairs a Russian template from its @RuString
 * annotation with typed arguments for that template's numbered placeholders. Callers do not
 * implement the interface; they call methods on the shared Messages instance and get the message
 * text back. The methods keep no state, so they can be called in any order. In every template the
 * placeholders run from {0} up to one less than the method's parameter count, and the
 * zero-argument methods have none.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	/**
	 * Built once when the interface is initialised and shared by every caller. Code uses it as
	 * IMessageList.Messages.unknown_type(name) rather than creating its own instance.
	 */
	public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * Takes two type names: the first is the type being checked and the second is the type it was
	 * expected to be.
	 */
	@RuString("Тип \"{0}\" не является \"{1}\"") String type__0__is_not__1(String value, String value2);

	/**
	 * Has the same template as unknown_type_0 further down, so either method gives identical text
	 * for the same name.
	 */
	@RuString("Неизвестный тип \"{0}\"") String unknown_type(String value);

	@RuString("Неизвестный элемент проекта \"{0}\"") String unknown_element(String value);

	@RuString("Неизвестное пространство имен \"{0}\"") String unknown_namespace(String value);

	/**
	 * Despite the "usings" in its name, the template only reports an unknown subsystem by the
	 * single name passed in.
	 */
	@RuString("Неизвестная подсистема \"{0}\"") String unknown_subsystem_usings(String value);

	@RuString("Имя контракта не должно быть пустым") String contract_name_must_not_be_empty();

	@RuString("Имя элемента проекта не должно быть пустым") String element_name_must_not_be_empty();

	@RuString("Тип \"{0}\" не может иметь модуль") String type__0__cannot_be_extended(String value);

	@RuString("Два модуля для типа \"{0}\"") String duplicated_module_for_type(String value);

	@RuString("Неизвестное свойство \"{0}\"") String unknown_property__0(String value);

	@RuString("Свойство \"{0}\" указано несколько раз") String double_property__0(String value);

	/**
	 * Takes no argument, so the text cannot say which property was given under several language
	 * names; the caller's location info has to carry that.
	 */
	@RuString("Одно свойство указано на разных языках") String multinamed_property();

	/**
	 * The first argument is the subsystem being referenced. The second is the subsystem whose
	 * description should have listed it among the subsystems it uses.
	 */
	@RuString("Подсистема \"{0}\" не указана в качестве используемой в описании подсистемы \"{1}\"")
	String subsystem__0__is_not_using(String value, String value2);

	@RuString("Пространство имен \"{0}\" не импортировано")
	String namespace__0__is_not_imported(String value);

	/**
	 * The second argument fills {1}, which the template prints without quotes, so the caller
	 * passes the visibility modifier exactly as it should appear.
	 */
	@RuString("Тип \"{0}\" не виден из-за модификатора видимости {1}")
	String invisible_type__0__by_scope__1(String value, String value2);

	@RuString("Неизвестный тип \"{0}\"") String unknown_type_0(String value);

	/**
	 * This is the argument-free form of bad_poly_type_value__0, for cases where no type text is
	 * available to quote.
	 */
	@RuString("Недопустимый тип") String bad_poly_type_value();

	@RuString("Недопустимый тип \"{0}\"") String bad_poly_type_value__0(String value);

	@RuString("Значение типа \"{0}\" не может быть присвоено в \"{1}\"")
	String value_type__0__can_not_be_assigned_to__1(String value, String value2);

	@RuString("Не указан тип значения") String no_poly_type_value();

	/**
	 * The second argument is inserted as given, so the caller must join the candidate namespaces
	 * into one string itself.
	 */
	@RuString("Неоднозначный тип \"{0}\". Возможные пространства имен: {1}")
	String ambig_poly_type_value(String value, String value2);

	@RuString("Неоднозначное имя элемента проекта \"{0}\". Возможные пространства имен: {1}")
	String ambig_poly_element_name(String value, String value2);

	@RuString("Нарушена структура описания") String broken_structure();

	@RuString("Не заданы допустимые типы значения") String no_possible_types();

	/**
	 * Takes an int count. The template ends with a colon, so the text is meant as a heading for a
	 * list of the skipped files that follows it.
	 */
	@RuString("Пропущено {0} файлов при чтении проекта:")
	String _0__files_skipped_while_project_read(int value);

	@RuString("Неизвестный вид элемента проекта \'\'{0}\'\'") String unknown_project_object_type(String value);

	@RuString("Не указан вид элемента проекта (не указано свойство \'\'{0}\'\')")
	String no_project_object_type(String value);

	@RuString("Не указан идентификатор элемента проекта") String no_project_object_id();

	@RuString("Не указан собственный пакет внешнего элемента проекта") String no_native_package();

	@RuString("Идентификатор элемента проекта \"{0}\" не уникален") String uuid_of__0__not_unique(String value);

	@RuString("Для внешнего элемента нельзя задавать область видимости") String ext_project_object_visibility_scope_forbidden();

	@RuString("Название файла не совпадает с именем элемента проекта \'\'{0}\'\'") String file_name_not_equals_project_object_name(String value);

	@RuString("Не задано имя элемента проекта") String no_project_object_name();

	@RuString("Элементы проекта вида \"{0}\" не могут быть расширены") String project_object_type__0__can_not_be_external(String value);

	@RuString("Не указано значение обязательного свойства \'\'{0}\'\'") String no_required_field_value(String value);

	@RuString("Имя подсистемы \"{0}\" зарезервировано для системы и не может использоваться для пользовательской подсистемы")
	String subsystem_name_is_reserved__0(String value);

	/**
	 * The arguments are the type name, then the expected count, then the actual count. For
	 * example, calling it with a two-parameter generic type, 2 and 1 yields text saying 2 are
	 * expected and 1 was given.
	 */
	@RuString("Неправильное количество параметров обобщенного типа \"{0}\": ожидается {1}, задано {2}")
	String wrong_gen_type__0__args_count__exp__1__act__2(String value, int value2, int value3);

	@RuString("Тип \"{0}\" не является обобщенным")
	String type__0__is_not_generic(String value);

	@RuString("Недопустимый синтаксис типа \"{0}\"") String type_syntax_error__0(String value);

	/**
	 * The order is the offending type first, then the parameter name, then the generic type that
	 * declares that parameter.
	 */
	@RuString("Тип \"{0}\" не удовлетворяет ограничениям параметра \"{1}\" типа \"{2}\"")
	String type__0__not__satisfies_bound__1__of_type__2(String value, String value2, String value3);

	@RuString("Позиционные параметры типа допустимы только до именованных")
	String type_pos_params_allowed_only_before_named();

	@RuString("Не задан обязательный тип-параметр \"{0}\" обобщенного типа \"{1}\"")
	String no_required_type_param__0__for_type__1(String value, String value2);

	@RuString("Неизвестный тип-параметр \"{0}\" обобщенного типа \"{1}\"")
	String unknown_type_param__0__for_type__1(String value, String value2);

	@RuString("Повторное указание типа-параметра \"{0}\" обобщенного типа \"{1}\"")
	String duplicate_type_param__0__for_type__1(String value, String value2);

	@RuString("Допускается только именованное указание параметров обобщенного типа \"{0}\"")
	String only_named_params_allowed_for_type(String value);

	@RuString("Не задан тип элемента коллекции \"{0}\"")
	String no_gen_type_params__0__of_collection(String value);

	@RuString("Не заданы типы ключа и значения \"{0}\"") String no_gen_type_params__0__of_map(String value);

	@RuString("Экземпляр обобщенного типа должен иметь известные параметры типа")
	String raw_instance();

	@RuString("Ожидается указание известного типа") String type_expected_any_passed();

	@RuString("Значение \"{0}\" не является логическим") String value__0__is_not_boolean(String value);

	/**
	 * This is the one-argument form for when the enum type is unknown. unknown_item__0__of_enum__1
	 * also names the enum type as its second argument.
	 */
	@RuString("Неизвестный элемент \"{0}\" перечисления") String unknown_item__0__of_enum(String value);

	@RuString("Неизвестный элемент \"{0}\" перечисления \"{1}\"") String unknown_item__0__of_enum__1(String value, String value2);

	@RuString("Тип \"{0}\" не является перечислением") String type__0__is_not_enum(String value);

	@RuString("Ожидается элемент перечисления") String enum_item_expected();

	@RuString("Недопустимый синтаксис пространства имен \"{0}\"") String namespace_syntax_error__0(String value);

	@RuString("Недопустимый формат целого числа \"{0}\"") String int_syntax_error__0(String value);

	@RuString("Недопустимый формат числа \"{0}\"") String number_syntax_error__0(String value);

	@RuString("Недопустимый формат размера байтов \"{0}\"") String bytesize_syntax_error__0(String value);

	@RuString("Недопустимый формат уникального идентификатора \"{0}\"")
	String uuid_syntax_error__0(String value);

	@RuString("Отсутствует файл описания проекта") String no_project_descr_file();

	@RuString("Отсутствует файл описания проекта для сборки ''{0}'' в локальном кэше")
	String no_project_descr_file_in_local_cache(String value);

	@RuString("Недопустимый файл \"{0}\", в директории ожидаются только файлы локализации.")
	String invalid_file_in_localization(String value);

	@RuString("Определение внутреннего типа \"{0}\" конфликтует с системным типом \"{1}\"")
	String inner_type__0__conflicts_system_type__1(String value, String value2);

	@RuString("Не задано значение") String no_value();

	@RuString("Тип с именем \"{0}\" уже определен") String type_with_name__0__already_defined(String value);

	@RuString("Тип \"{0}\" недоступен в окружении \"{1}\"")
	String type__0__is_not_available_on_environment__1(String value, String value2);

	@RuString("Не строковое значение в кавычках") String non_string_value_must_be_un_quoted();

	@RuString("Ожидалось указание типа") String type_is_expected();

	@RuString("Значение типа {0} может быть описано только через вычисляемое выражение")
	String type__0__can_be_used_only_as_databinding(String value);

	@RuString("Значение типа {0} не может быть описано в yaml") String type__0__can_not_be_used_in_yaml(String value);

	@RuString("Значение типа {0} не может быть описано в виде литерала")
	String type__0__has_no_literal(String value);

	@RuString("Ожидалось не литеральное значение") String not_literal_value_expected();

	@RuString("Значение типа {0} должно быть описано в виде литерала") String type__0__is_literal(String value);

	@RuString("Ожидалось литеральное значение") String literal_value_expected();

	@RuString("Ожидалось строковое значение") String string_value_expected();

	@RuString("Ожидается единственное значение") String single_value_expected();

	@RuString("Ожидается список значений") String list_expected();

	@RuString("Ожидалось Неопределено или указание типа") String undefined_or_type_expected();

	@RuString("Допускается только значение Неопределено") String undefined_only_expected();

	@RuString("Не задано значение свойства {0}") String no_required_property__0(String value);

	/**
	 * Plural form of no_required_property__0. The caller passes all missing property names already
	 * joined into one string.
	 */
	@RuString("Не заданы значения свойств: {0}") String no_required_properties__0(String value);

	@RuString("Неожиданный синтаксический элемент \'\'{0}\'\'") String unexpected_token__0(String value);

	@RuString("Найдено несколько файлов определяющих элемент: \"{0}\"")
	String file_for_property_filling_not_unique(String value);

	@RuString("Недопустимо применение нескольких проектов приложений")
	String mult_project_descr_file();

	@RuString("Отсутствует проект приложения") String missing_app_project_descr_file();

	@RuString("Отсутствует манифест сборки \'\'{0}\'\'") String missing_manifest_in_local_cache(String value);

	@RuString("Ошибка при чтении манифеста сборки \'\'{0}\'\': \'\'{1}\'\'")
	String error_in_manifest_in_local_cache(String value, String value2);

	/**
	 * The placeholders appear out of order in the text. The first argument is the property name
	 * ({0}), the second is its value ({1}) and the third is the path segment ({2}). So the value
	 * is printed before the property name even though it is passed second.
	 */
	@RuString("Значение \'\'{1}\'\' свойства \'\'{0}\'\' отличается от соответствующей части \'\'{2}\'\' в пути к файлу проекта")
	String incompatible_prop_and_path(String value, String value2, String value3);

	/**
	 * The int is the length limit itself. For a limit of 50 the text says the vendor name must be
	 * shorter than 50 characters.
	 */
	@RuString("Имя поставщика должно быть короче \"{0}\" символов") String app_vendor_should_be_shorted_than__0__characters(int value);

	/**
	 * This works like the vendor message above, with the int giving the maximum length of the
	 * project name.
	 */
	@RuString("Имя проекта должно быть короче \"{0}\" символов") String app_name_should_be_shorted_than__0__characters(int value);

	@RuString("Имя проекта должно быть указано") String project_name_should_be_specified();

	@RuString("Поставщик должен быть указан") String project_developer_should_be_specified();

	/**
	 * The first argument is the editable library's version and the second is the application
	 * project's version.
	 */
	@RuString("Версия \'\'{0}\'\' проекта редактируемой библиотеки отличается от версии \'\'{1}\'\' проекта приложения")
	String editable_lib_version_different(String value, String value2);

	@RuString("Недопустимо включать зависимость на редактируемую библиотеку из нередактируемой")
	String non_editable_lib_depends_on_editable();

	@RuString("Недопустимо включать зависимость на проект приложения")
	String app_project_could_not_be_included_in_deps();

	@RuString("Версия проекта нередактируемой библиотеки должна быть указана")
	String non_editable_lib_dependency_without_version();

	@RuString("Свойство \'\'{0}\'\' не поддерживает вычисляемое выражение")
	String property__0__does_not_supports_data_binding(String value);

	@RuString("Вычисляемые выражения не поддерживаются") String data_bindings_are_not_supported();

	@RuString("Локализованные строки не поддерживаются") String localized_string_are_not_supported();

	@RuString("Свойство \'\'{0}\'\' не поддерживает локализованное значение")
	String property__0__does_not_supports_localization(String value);

	@RuString("Неизвестное значение \'\'{0}\'\'") String unknown_value__0(String value);

	/**
	 * The argument is printed inside square brackets, so the caller passes the cycle members
	 * already joined, without brackets of its own.
	 */
	@RuString("Обнаружен цикл в зависимостях: [{0}]") String dependency_cycle_detected(String value);

	/**
	 * The template keeps a trailing space after the closing quote, so text built from it ends with
	 * a space.
	 */
	@RuString("Элемент проекта \"{0}\" содержит цикл в иерархии типов \"{1}\" ")
	String inheritance_cycle(String value, String value2);

	@RuString("Идентификатор проекта должен быть указан") String project_id_should_be_specified();

	@RuString("Не задан режим совместимости") String compatibility_mode_not_specified();

	@RuString("Неизвестный режим совместимости \"{0}\"") String unknown_compatibility_mode__0(String value);

	@RuString("Неподдерживаемый режим совместимости \"{0}\"") String unsupported_compatibility_mode__0(String value);

	/**
	 * The library's compatibility mode comes first and the application's mode second, both printed
	 * without quotes.
	 */
	@RuString("Режим совместимости {0} библиотеки не соответствует режиму совместимости {1} приложения")
	String lib_compatibility_mode__0__does_not_matches_app_compatibility_mode_1(String value, String value2);

	@RuString("Использование вычислимых выражений с явным указанием типа не допускается")
	String data_bindings_with_explicit_type_not_supported();
}
