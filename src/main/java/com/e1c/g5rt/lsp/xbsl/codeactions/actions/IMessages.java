/*
 * Supplies the localized titles for the code actions in this package, with Russian text declared
 * in an annotation on each method. One shared proxy is built by LocalizableFactory from the
 * @Localizable interface. Callers get a ready title by calling the matching method with the names
 * to insert, as OrderAnnotationsAction does with order_annotations.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessages
{
	/**
	 * Single shared instance that callers go through, for example
	 * IMessages.INSTANCE.order_annotations(name); the interface declares no other way to obtain
	 * messages.
	 */
	IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

	/**
	 * The arguments appear to fill the numbered placeholders by position: oldValue goes into {0}
	 * and newValue into {1}.
	 */
	@RuString("Заменить ''{0}'' на ''{1}''")
	String change_variable_to_literal(String oldValue, String newValue);

	@RuString("Создать элемент перечисления ''{0}'' в ''{1}''")
	String create_enum_item(String name, String enumName);

	@RuString("Создать метод ''{0}''")
	String create_method(String methodName);

	@RuString("Создать поле структуры ''{0}'' в ''{1}''")
	String create_structure_field(String fieldName, String structName);

	@RuString("Создать новую локальную переменную")
	String create_local_variable();

	@RuString("Создать новую константу")
	String create_constant();

	@RuString("Присвоить значение выражения в новую локальную переменную")
	String assign_statement_to_new_variable();

	@RuString("Извлечь локальную переменную")
	String extract_local_variable();

	@RuString("Извлечь метод")
	String extract_method();

	@RuString("Извлечь константу")
	String extract_constant();

	@RuString("Добавить оператор возврата")
	String add_return_statement();

	@RuString("Создать перечисление ''{0}''")
	String create_enum_type(String name);

	@RuString("Создать структуру ''{0}''")
	String create_structure_type(String name);

	@RuString("Создать исключение ''{0}''")
	String create_exception_type(String name);

	@RuString("Удалить возвращаемые типы")
	String remove_return_types();

	@RuString("Заменить на ''{0}''")
	String remove_return_expression();

	@RuString("Добавить возвращаемые типы")
	String add_return_types();

	/**
	 * The signature argument is inserted into the title as a whole, so callers format it before
	 * passing it in.
	 */
	@RuString("Добавить параметры чтобы совпадало с ''{0}''")
	String add_parameters_to_match(String signature);

	@RuString("Удалить параметры чтобы совпадало с ''{0}''")
	String remove_parameters_to_match(String signature);

	@RuString("Изменить метод ''{0}'': Удалить параметры: ''{1}''")
	String change_method_remove_parameters(String methodName, String params);

	@RuString("Изменить метод ''{0}'': Добавить параметры: ''{1}''")
	String change_method_add_parameters(String methodName, String params);

	/**
	 * Has the same template text as change_variable_to_literal, so both produce identical titles
	 * for the same pair of names.
	 */
	@RuString("Заменить ''{0}'' на ''{1}''")
	String change_var_val_to_use(String varName, String valName);

	@RuString("Заменить на интерполяцию строк")
	String replace_with_string_interpolation();

	@RuString("Добавить ''{0}'' в параметры метода ''{1}''")
	String add_to_method_parameters(String extractedStatement, String methodName);

	@RuString("Сделать метод статическим")
	String make_method_static();

	@RuString("Удалить неиспользуемую переменную ''{0}''")
	String remove_unused_variable(String varName);

	@RuString("Удалить неиспользуемый параметр ''{0}''")
	String remove_unused_parameter(String paramName);

	@RuString("Удалить неиспользуемый импорт ''{0}''")
	String remove_unused_import(String lib);

	@RuString("Удалить неиспользуемый метод ''{0}''")
	String remove_unused_method(String methodName);

	@RuString("Изменить идентификатор ''{0}'' на ''{1}''")
	String change_identifier(String oldName, String newName);

	/**
	 * Takes no argument: the annotation name is part of the template text itself.
	 */
	@RuString("Добавить аннотацию ''@Обработчик''")
	String add_handler_annotation();

	@RuString("Удалить избыточное приведение типа")
	String remove_redundant_cast();

	@RuString("Открыть созданный метод")
	String open_created_method();

	@RuString("Удалить дублирующийся импорт ''{0}''")
	String remove_duplicated_import(String lib);

	@RuString("Удалить избыточный тип ''{0}'' из составного типа")
	String remove_compound_type_excess(String typeName);

	@RuString("Привести составной тип к стандартному формату")
	String format_compound_type();

	/**
	 * OrderAnnotationsAction passes the method, type or variable name here, or the lower-cased
	 * localized constructor target name for a constructor.
	 */
	@RuString("Упорядочить аннотации ''{0}''")
	String order_annotations(String name);

}
