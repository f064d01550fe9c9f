/*
 * Declares the catalogue of query-language diagnostic messages. Every method returns a String and
 * carries one @RuString template in Russian. Each template uses numbered placeholders {0}, {1}, …
 * that refer to the method's parameters by position. The interface is marked @Localizable and
 * holds no logic, so a caller sees only the method name, the parameter order and types, and the
 * template text. Every parameter appears in its template. Several templates place their
 * placeholders out of order, so reordering parameters moves values within the text without any
 * compile error.
 */
package com.e1c.g5.treesql.internal.lang

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.RuString
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.QName

/**
 * No method here has a body. To add a message, add one annotated method whose placeholder indexes
 * run from {0} up to one less than its parameter count.
 */
@Localizable
interface IMessageList {
	/**
	 * The template embeds a line break followed by a space, so the signatures text starts on its
	 * own line indented by one space. For example, invalid_parameters_count(3, "f(a)") renders the
	 * count sentence ending with "Возможные варианты:", then " f(a)" on the next line.
	 */
	@RuString("Некорректное количество параметров {0}. Возможные варианты:\n {1}")
	fun invalid_parameters_count(actualCount: Int, signatures: String): String

	/**
	 * Only the lower bound is reported, not the actual count, unlike invalid_parameters_count
	 * above, which reports the actual count and the allowed signatures.
	 */
	@RuString("Некорректное количество параметров. Ожидается не менее {0}.")
	fun less_than_parameters_count(expectedCount: Int): String

	/**
	 * This form puts the parameter position first and the actual type second.
	 * invalid_parameter_type_with_name below starts with the actual type and adds the name, so the
	 * two argument orders differ and must not be swapped when switching between them.
	 */
	@RuString("Некорректный тип параметра {0} (\"{1}\"). Ожидается тип \"{2}\".")
	fun invalid_parameter_type(parameterNumber: Int, type: QName, expectedType: String): String

	@RuString("Некорректный тип (\"{0}\") параметра {1} (\"{2}\"). Ожидается тип \"{3}\".")
	fun invalid_parameter_type_with_name(type: QName, parameterNumber: Int, parameterName: String, expectedType: String): String

	/**
	 * These three variants differ in wording. The first two insert a value hint after the actual
	 * type, and only the "not compound" forms say "несоставной". invalid_not_compound_type drops
	 * the hint and so takes one parameter fewer.
	 */
	@RuString("Некорректный тип (\"{0}\") значения (\"{1}\"). Ожидается тип \"{2}\".")
	fun invalid_type_with_hint(type: QName, valueHint: String, expectedType: String): String

	@RuString("Некорректный тип (\"{0}\") значения (\"{1}\"). Ожидается несоставной тип \"{2}\".")
	fun invalid_not_compound_type_with_hint(type: QName, valueHint: String, expectedType: String): String

	@RuString("Некорректный тип (\"{0}\") значения. Ожидается несоставной тип \"{1}\".")
	fun invalid_not_compound_type(type: QName, expectedType: String): String

	/**
	 * The text reports a dot-style call on a receiver of the wrong type: type is a QName, while
	 * expectedType is free text placed as given.
	 */
	@RuString("Функция не может быть вызвана через точку от типа \"{0}\". Ожидается тип \"{1}\".")
	fun invalid_extension_target(type: QName, expectedType: String): String

	@RuString("Поле \"{0}\" не найдено.")
	fun field_not_found(fieldName: String): String

	@RuString("Найдено несколько полей с именем \"{0}\".")
	fun ambiguous_field_name(name: String): String

	@RuString("Таблица запроса с псевдонимом \"{0}\" не найдена.")
	fun query_table_not_found(name: String): String

	@RuString("Недостаточно прав для чтения реквизита \"{0}\".")
	fun insufficient_rights_to_read_attribute(field: String): String

	@RuString("Реквизит \"{0}\" не найден.")
	fun attribute_not_found(field: String): String

	/**
	 * This is the no-argument form for compound types. operation_doesnt_support_type below names a
	 * single QName instead, and operation_doesnt_support_different_type_operands takes nothing.
	 */
	@RuString("Операция не поддерживает составной тип.")
	fun operation_doesnt_support_compound_type(): String

	@RuString("Операция не поддерживает тип \"{0}\".")
	fun operation_doesnt_support_type(type: QName): String

	@RuString("Операция не поддерживает операнды разных типов.")
	fun operation_doesnt_support_different_type_operands(): String

	/**
	 * Columns can be reported by alias (String) or by number (Int). The two forms are separate
	 * methods, not overloads.
	 */
	@RuString("Колонка запроса с псевдонимом \"{0}\" не найдена.")
	fun query_column_with_alias_not_found(alias: String): String

	@RuString("Колонка запроса с номером {0} не найдена.")
	fun query_column_with_number_not_found(number: Int): String

	@RuString("Функция \"{0}\" не найдена.")
	fun function_not_found(name: String): String

	@RuString("При использовании в списке выборки оператора * без указания таблицы, в списке таблиц должна быть ровно одна таблица.")
	fun unqualified_asterisk_supports_only_one_table(): String

	@RuString("Не удалось определить источник полей выражения.")
	fun couldnt_determine_expressions_field_source(): String

	/**
	 * The table-name messages from here take IName rather than String, so the wording of the name
	 * depends on how the IName value is turned into text.
	 */
	@RuString("Таблица \"{0}\" не найдена.")
	fun table_not_found(name: IName): String

	@RuString("Таблица с именем \"{0}\" уже существует.")
	fun table_already_exists(name: IName): String

	@RuString("Временная таблица с именем \"{0}\" не найдена.")
	fun temp_table_not_found(name: IName): String

	@RuString("Таблица \"{0}\" не является временной.")
	fun table_is_not_temporary(name: IName): String

	/**
	 * Both duplicate-alias messages take the alias as plain text, one for table aliases and one
	 * for select-list column aliases.
	 */
	@RuString("Дублирующийся псевдоним таблицы \"{0}\".")
	fun duplicated_table_alias(text: String): String

	@RuString("Дублирующийся псевдоним колонки \"{0}\".")
	fun duplicated_select_item_alias(text: String): String

	@RuString("Ожидается выражение несоставного типа \"{0}\".")
	fun expression_with_not_compound_type_expected(types: String): String

	/**
	 * const_expression_expected is overloaded. The no-argument form says only that a constant is
	 * expected, while the one-argument form names the property. Kotlin picks the overload by
	 * argument count.
	 */
	@RuString("Ожидается константное выражение.")
	fun const_expression_expected(): String

	@RuString("В качестве значения {0} ожидается константное выражение.")
	fun const_expression_expected(property: String): String

	/**
	 * escapeTerm is inserted without quotes, so the caller supplies the keyword spelled as it
	 * should appear in the sentence. The surrogate-pair message below follows the same convention.
	 */
	@RuString("В качестве значения {0} ожидается строка длиной 1 символ.")
	fun single_char_string_expected_as_escape_value(escapeTerm: String): String

	@RuString("В качестве значения {0} не допускается использовать части суррогатных пар.")
	fun surrogate_pair_parts_not_allowed_as_escape_value(escapeTerm: String): String

	/**
	 * place is also inserted bare after "предложении", so it should read as a clause name.
	 */
	@RuString("Выражение не разрешено в предложении {0}.")
	fun expression_not_allowed_in_place(place: String): String

	@RuString("Не допускается использование вложенных запросов внутри агрегатных функций.")
	fun subqueries_not_allowed_in_aggregate_functions(): String

	@RuString("Не допускается использование вложенных агрегатных функций.")
	fun nested_aggregate_functions_not_allowed(): String

	@RuString("При наличии в запросе объединений, в списке упорядочивания не допускается использование выражений.")
	fun order_by_expressions_not_allowed_with_unions(): String

	@RuString("В запросах с Различные, в списке упорядочивания не допускается использование выражений.")
	fun order_by_expressions_not_allowed_with_distinct(): String

	@RuString("Поле \"{0}\" не входит в группу.")
	fun field_not_in_group(fieldName: String): String

	/**
	 * The message has no placeholders and states the rule itself. Constants in the ordering list
	 * must be whole numbers above zero that do not exceed the result column count. With 3 result
	 * columns, 1 through 3 are the accepted values.
	 */
	@RuString("В предложении УПОРЯДОЧИТЬ ПО из констант могут быть только целые числа больше нуля, не превышающие число результирующих колонок.")
	fun no_consts_allowed_in_order_by(): String

	@RuString("В предложениях ИНДЕКСИРОВАТЬ ПО не допускается использовать произвольные выражения.")
	fun no_expressions_allowed_in_index_by(): String

	@RuString("Переполнение числового значения.")
	fun decimal_overflow(): String

	@RuString("Деление на ноль.")
	fun division_by_zero(): String

	/**
	 * The ordering, indexing and TOP restrictions from here are fixed sentences with no arguments.
	 */
	@RuString("При создании временных таблиц упорядочивание допускается только одновременно с ограничением количества выбираемых записей.")
	fun order_by_while_temp_table_creation_allowed_only_for_limited_queries(): String

	@RuString("Список полей для индексирования допускается указывать только при создании временных таблиц.")
	fun index_by_allowed_only_while_temp_table_creation(): String

	@RuString("При наличии в запросе ПОЛУЧИТЬ не допускается указание ПЕРВЫЕ.")
	fun top_not_allowed_in_queries_with_fetch(): String

	/**
	 * operation comes first and the table QName second. The _row variant differs only in saying
	 * "со строкой таблицы" instead of "с таблицей".
	 */
	@RuString("Недостаточно прав для выполнения операции \"{0}\" с таблицей \"{1}\".")
	fun no_right_for_table(operation: String, view: QName): String

	@RuString("Недостаточно прав для выполнения операции \"{0}\" со строкой таблицы \"{1}\".")
	fun no_right_for_table_row(operation: String, view: QName): String

	/**
	 * The insert and update messages form mirrored pairs: duplicate field, field not found, only
	 * regular fields, and identity fields. Each update method matches its insert counterpart in
	 * parameters and placeholder order.
	 */
	@RuString("Повторяющееся поле в списке вставляемых полей \"{0}\".")
	fun duplicate_field_in_insert_fields_list(field: String): String

	@RuString("Не найдено поле из списка вставляемых полей \"{0}\".")
	fun being_inserted_field_not_found(field: String): String

	@RuString("В списке вставляемых полей могут использоваться только обычные поля таблицы \"{0}\".")
	fun only_regular_fields_should_be_used_in_insert_fields_list(field: String): String

	/**
	 * identityTerm fills {0} bare, and the field name fills {1} in quotes. The argument order
	 * follows the placeholder order here.
	 */
	@RuString("В списке вставляемых полей не могут использоваться поля {0} \"{1}\".")
	fun identity_fields_should_not_be_used_in_insert_fields_list(identityTerm: String, field: String): String

	@RuString("Повторяющееся поле в списке изменяемых полей \"{0}\".")
	fun duplicate_field_in_update_fields_list(field: String): String

	@RuString("Не найдено поле из списка изменяемых полей \"{0}\".")
	fun being_updated_field_not_found(field: String): String

	@RuString("В списке изменяемых полей могут использоваться только обычные поля таблицы \"{0}\".")
	fun only_regular_fields_should_be_used_in_update_fields_list(field: String): String

	@RuString("В списке изменяемых полей не могут использоваться поля {0} \"{1}\".")
	fun identity_fields_should_not_be_used_in_update_fields_list(identityTerm: String, field: String): String

	/**
	 * fields is a single String placed without quotes, so several field names must already be
	 * joined into one text before the call.
	 */
	@RuString("Для не nullable полей без значения по умолчанию {0} не указаны значения для вставки.")
	fun no_values_provided_for_nonnullable_fields_without_default_value(fields: String): String

	/**
	 * The placeholders run out of order, so the second argument appears first. For example,
	 * ("Qty", "Строка", "Число") renders "Несовместимые типы Строка для значения поля "Qty" (тип
	 * Число)."
	 */
	@RuString("Несовместимые типы {1} для значения поля \"{0}\" (тип {2}).")
	fun incompatible_types_for_field_value(field: String, types: String, fieldTypes: String): String

	/**
	 * The structure messages take the type as a QName and the expected argument count as an Int.
	 */
	@RuString("Конструктор структуры \"{0}\" не доступен.")
	fun unavailable_structure_constructor(structureTypeName: QName): String

	@RuString("Неверное количество аргументов конструктора структуры. Ожидается {0}.")
	fun invalid_constructor_arguments_count(expectedCount: Int): String

	@RuString("Для поля \"{0}\" не предусмотрено значение по умолчанию.")
	fun no_default_value_available_for_field(field: String): String

	@RuString("Пустой список изменяемых полей.")
	fun empty_update_fields_list(): String

	@RuString("Количество значений не совпадает с количеством полей для вставки.")
	fun values_count_not_equals_to_being_inserted_fields_count(): String

	@RuString("Количество полей в запросе на выборку значений не совпадает с количеством полей для вставки.")
	fun fields_count_in_select_query_not_equals_to_being_inserted_fields_count(): String

	/**
	 * The parameter messages separate three kinds: plain parameters, list parameters and
	 * collection-based sources. Each has its own method for a kind used in the wrong place.
	 */
	@RuString("Не установлено значение параметра \"{0}\".")
	fun parameter_value_not_set(name: String): String

	@RuString("Не установлен источник данных на основе коллекции с именем \"{0}\".")
	fun value_based_source_not_set(name: String): String

	@RuString("Некорректное значение параметра \"{0}\".")
	fun invalid_parameter_value(name: String): String

	/**
	 * The index is placed exactly as the Int passed in. The template neither shifts nor checks it.
	 */
	@RuString("Некорректное значение параметра \"{0}\" в элементе списка с индексом {1}.")
	fun invalid_parameter_value_list_item(name: String, index: Int): String

	@RuString("Параметр типа список \"{0}\" не может использоваться в выражении.")
	fun list_parameter_can_not_be_used_in_expression(name: String): String

	@RuString("Параметр типа источник данных \"{0}\" не может использоваться в выражении.")
	fun value_based_source_can_not_be_used_in_expression(name: String): String

	@RuString("Обычный параметр \"{0}\" не может использоваться в качестве источника данных.")
	fun plain_parameter_can_not_be_used_as_source(name: String): String

	/**
	 * The position number comes before the quoted name, the same order as invalid_parameter_type.
	 */
	@RuString("В качестве значения параметра {0} (\"{1}\") допускается использовать только константные выражения.")
	fun only_const_parameters_allowed(parameterNumber: Int, parameterName: String): String

	@RuString("Создание временных таблиц во вложенных запросах не поддерживается.")
	fun temp_tables_creation_in_subqueries_not_allowed(): String

	@RuString("Указание имени создаваемой временной таблицы допускается только в первой части объединения.")
	fun created_temp_table_name_allowed_only_in_first_union_part(): String

	@RuString("Указание имени типы для структуры результата допускается только в первой части объединения.")
	fun result_structure_name_allowed_only_in_first_union_part(): String

	@RuString("Указание имени типы для объекта результата допускается только в первой части объединения.")
	fun result_object_name_allowed_only_in_first_union_part(): String

	/**
	 * namespaces is one pre-joined String appended after the colon with no closing period. The
	 * table and type variants below take the name as IName instead of String.
	 */
	@RuString("Неоднозначное поле \"{0}\", возможные пространства имен: {1}")
	fun ambiguous_unqualified_field_name(name: String, namespaces: String): String

	@RuString("Неоднозначный вызов функции \"{0}\", возможные пространства имен: {1}")
	fun ambiguous_unqualified_function_call(name: String, namespaces: String): String

	@RuString("Указание Различные поддерживается только для агрегатной функций Количество.")
	fun distinct_supported_only_for_count(): String

	@RuString("Агрегатные функции от типов \"{0}\" не поддерживаются.")
	fun aggregate_functions_not_supported_for_types(types: String): String

	@RuString("Неоднозначное имя таблицы \"{0}\", возможные пространства имен: {1}")
	fun ambiguous_unqualified_table_name(name: IName, namespaces: String): String

	@RuString("Неоднозначное имя типа \"{0}\", возможные пространства имен: {1}")
	fun ambiguous_unqualified_type_name(name: IName, namespaces: String): String

	/**
	 * The name-resolution messages from here come in pairs. A short form names a namespaced type,
	 * table or namespace. A longer form begins with "Поле … не найдено", then suggests the type
	 * and adds the same reason. The field is always {0} and the type {1}.
	 */
	@RuString("Имя \"{0}\" использует пространство имён и является именем типа, но он не является перечислением, которое ожидается в этой позиции")
	fun not_enum_type_name(name: IName): String

	@RuString("Поле \"{0}\" не найдено. Возможно, имелся в виду тип \"{1}\", но он не является перечислением, которое ожидается в этой позиции")
	fun field_is_not_found_not_enum_type_name(field: String, name: IName): String

	@RuString("Имя \"{0}\" использует пространство имён и является именем типа, но тип с таким именем не найден")
	fun type_is_not_found(name: IName): String

	@RuString("Поле \"{0}\" не найдено. Возможно, имелся в виду тип \"{1}\", но тип с таким именем не найден")
	fun field_is_not_found_type_is_not_found(field: String, name: IName): String

	/**
	 * scope is placed after "модификатора видимости" without quotes.
	 */
	@RuString("Тип \"{0}\" не виден из-за модификатора видимости {1}")
	fun type_is_invisible_in_scope(name: IName, scope: String): String

	@RuString("Таблица \"{0}\" не видна из-за модификатора видимости {1}")
	fun table_is_invisible_in_scope(name: IName, scope: String): String

	@RuString("Поле \"{0}\" не найдено. Возможно, имелся в виду тип \"{1}\", который не виден из-за модификатора видимости {2}")
	fun field_is_not_found_enum_type_is_invisible_in_scope(field: String, name: IName, scope: String): String

	@RuString("Пространство имен \"{0}\" не импортировано")
	fun namespace_is_not_imported(name: String): String

	@RuString("Таблица \"{0}\" находится в пространстве имен \"{1}\", которое не импортировано")
	fun table_namespace_is_not_imported(tableName: IName, name: String): String

	@RuString("Поле \"{0}\" не найдено. Возможно, имелся в виду тип \"{1}\", но его пространство имен \"{2}\" не импортировано")
	fun field_is_not_found_namespace_is_not_imported(field: String, type: IName, name: String): String

	/**
	 * Both subsystem names are quoted. The first names the subsystem that was not declared, and
	 * the second names the subsystem whose description lacks it.
	 */
	@RuString("Подсистема \"{0}\" не указана в качестве используемой в описании подсистемы \"{1}\"")
	fun subsystem_is_not_used(name: String, subsystemName: String): String

	/**
	 * {1} appears before {0}. For example, ("T", "Sub", "Main") renders "Подсистема "Sub" таблицы
	 * "T" не указана в качестве используемой в описании подсистемы "Main"".
	 */
	@RuString("Подсистема \"{1}\" таблицы \"{0}\" не указана в качестве используемой в описании подсистемы \"{2}\"")
	fun table_subsystem_is_not_used(tableName: IName, name: String, subsystemName: String): String

	/**
	 * This is the longest family member, with four parameters: the field, the suggested type, the
	 * missing subsystem and the subsystem whose description omits it.
	 */
	@RuString("Поле \"{0}\" не найдено. Возможно, имелся в виду тип \"{1}\", но его подсистема \"{2}\" не указана в качестве используемой в описании подсистемы \"{3}\"")
	fun field_is_not_found_subsystem_is_not_used(field: String, type: IName, name: String, subsystemName: String): String

	@RuString("Использование кортежей не поддерживается.")
	fun tuples_not_supported(): String

	/**
	 * names is a single pre-joined String of the fields that form the cycle.
	 */
	@RuString("Обнаружено зацикливание в выражениях полей: {0}.")
	fun cycle_in_expression_field(names: String): String

	@RuString("Выражение для поля \"{0}\" фактически содержит типы не указанные в типе поля: {1}.")
	fun expression_field_contains_not_declared_types(fieldPresentation: String, types: String): String

	@RuString("В псевдонимах не допускается указание пространств имен: \"{0}\".")
	fun namespaces_not_allowed_in_aliases(name: String): String

	/**
	 * The actual qualifier sits in parentheses directly after the quoted type, with no space. For
	 * example, ("F", "Число", "10,2", "5,0") renders "… квалификатор типа "Число"(10,2) не
	 * перекрывается указанным в поле (5,0)."
	 */
	@RuString("Для поля \"{0}\" фактический квалификатор типа \"{1}\"({2}) не перекрывается указанным в поле ({3}).")
	fun expression_field_type_qualifier_not_included_in_declared(fieldPresentation: String, type: String, actualQualifier: String, declaredQualifier: String): String

	@RuString("Сравнение кортежей с другими типами не поддерживается.")
	fun tuple_compare_with_other_types_not_supported(): String

	/**
	 * The enum name is an IName and the item name a String, both quoted.
	 */
	@RuString("Значение перечисления \"{0}\" с именем \"{1}\" не найдено.")
	fun enum_item_not_found(enumName: IName, itemName: String): String

	@RuString("Различается количество выбираемых полей в разных частях объединения.")
	fun select_fields_count_differ_in_different_union_parts(): String

	@RuString("Функция \"{0}\" не поддерживается.")
	fun unsupported_function(name: String): String

	@RuString("Функция \"{0}\" не поддерживается для типа \"{1}\".")
	fun unsupported_function_for_type(name: String, type: String): String

	@RuString("Не найдено отображение поля \"{0}\" на поле базы данных для сущности \"{1}\".")
	fun field_mapping_not_found_for_essence(name: String, essence: String): String

	@RuString("В правой части выражения Ссылка могут использоваться только объектные таблицы \"{0}\".")
	fun only_object_views_can_be_used_in_refs_expression(name: QName): String

	@RuString("Не поддерживается работа с внутренними таблицами как полями - \"{0}\".")
	fun inner_view_as_fields_not_supported(name: String): String

	/**
	 * The three cast messages cover an unlimited target, a Null target, and a target type outside
	 * the operand's own type set. Only the last takes arguments.
	 */
	@RuString("Не поддерживается приведение к неограниченному типу.")
	fun cast_to_unlimited_not_supported(): String

	@RuString("Не поддерживается приведение к Null.")
	fun cast_to_null_not_supported(): String

	@RuString("Не поддерживается приведение к типам \"{0}\", не содержащимся в исходном составе типов {1}.")
	fun cast_to_other_type_not_supported(targetType: QName, operandTypes: String): String

	/**
	 * The target-table checks for Вставить, Изменить and Удалить share one wording. Update and
	 * delete add a key-field variant for statements with joins. All of them take the table as
	 * IName.
	 */
	@RuString("В качестве целевой таблицы оператора Вставить должна использоваться (не виртуальная) таблица \"{0}\".")
	fun insert_target_view_should_be_table(name: IName): String

	@RuString("В качестве целевой таблицы оператора Изменить должна использоваться (не виртуальная) таблица \"{0}\".")
	fun update_target_view_should_be_table(name: IName): String

	@RuString("В качестве целевой таблицы оператора Изменить должна использоваться таблица с ключевыми полями, если есть соединения \"{0}\".")
	fun update_target_view_need_key_fields_to_use_joins(name: IName): String

	@RuString("В качестве целевой таблицы оператора Удалить должна использоваться (не виртуальная) таблица \"{0}\".")
	fun delete_target_view_should_be_table(name: IName): String

	@RuString("В качестве целевой таблицы оператора Удалить должна использоваться таблица с ключевыми полями, если есть соединения \"{0}\".")
	fun delete_target_view_need_key_fields_to_use_joins(name: IName): String

	/**
	 * Two column-number messages: one for a number beyond the result columns, and one whose text
	 * says numbering starts at 1. For example, invalid_column_number(0) renders "Некорректный
	 * номер колонки 0. Нумерация колонок начинается с 1."
	 */
	@RuString("В запросе нет колонки с номером {0}.")
	fun select_doesnt_contain_column_with_number(number: Int): String

	@RuString("Некорректный номер колонки {0}. Нумерация колонок начинается с 1.")
	fun invalid_column_number(number: Int): String

	/**
	 * maxLength is the limit on the total length of a numeric literal, not the rejected value
	 * itself.
	 */
	@RuString("Слишком длинное число. Поддерживаются числа общее длиной не более {0}.")
	fun too_long_number(maxLength: Int): String

	/**
	 * The rejected value and the bound are passed as Strings, so the caller chooses how the
	 * numbers are written. Only the type is a QName.
	 */
	@RuString("Слишком маленькое значение {0} для типа {1}. Минимальное поддерживаемое значение: {2}.")
	fun too_small_value_of_type(value: String, typeName: QName, minValue: String): String

	@RuString("Слишком большое значение {0} для типа {1}. Максимальное поддерживаемое значение: {2}.")
	fun too_big_value_of_type(value: String, typeName: QName, maxValue: String): String

	@RuString("Неожиданное количество колонок в запросе. Ожидается {0}.")
	fun unexpected_columns_count(expectedCount: Int): String

	/**
	 * The prefix is joined directly to "Тип" with no separator. For example, ("Поле F. ", "X")
	 * renders "Поле F. Тип "X" не может использоваться в запросах."
	 */
	@RuString("{0}Тип \"{1}\" не может использоваться в запросах.")
	fun type_can_not_be_used_in_queries(prefix: String, typeName: String): String

	@RuString("Для типа \"{0}\" требуется указание квалификатора.")
	fun type_requires_qualifier(typeName: QName): String

	@RuString("Для типа \"{0}\" не поддерживается указание квалификатора.")
	fun type_doesnt_support_qualifier(typeName: QName): String

	@RuString("Не уникальный тип \"{0}\" в составе типов поля.")
	fun not_unique_type_in_field_types(name: QName): String

	@RuString("Не уникальное имя поля \"{0}\".")
	fun not_unique_field_name(name: String): String

	@RuString("Не уникальное поле \"{0}\" в индексе.")
	fun not_unique_field_in_index(name: String): String

	/**
	 * The current value comes first and the limit second. For example, (20, 16) renders
	 * "Количество полей в индексе (20) превышает допустимое (16)." incorrect_index_size uses the
	 * same order.
	 */
	@RuString("Количество полей в индексе ({0}) превышает допустимое ({1}).")
	fun incorrect_index_columns_quantity(current: Int, maximum: Int): String

	@RuString("Размер индекса ({0}) превышает допустимый ({1}).")
	fun incorrect_index_size(current: Int, maximum: Int): String

	@RuString("Поле \"{0}\" с типом \"{1}\" не может быть добавлено в индекс.")
	fun index_has_field_with_unsupported_type(field: String, type: QName): String

	/**
	 * The three scope messages for drop, truncate and index creation on temporary tables have no
	 * arguments and differ only in the statement named.
	 */
	@RuString("Выполнение оператора Уничтожить для временных таблиц поддерживается только из области видимости временных таблиц в которой они созданы.")
	fun temp_table_drop_allowed_only_in_scope_it_belongs_to(): String

	@RuString("Выполнение оператора Обрезать для временных таблиц поддерживается только из области видимости временных таблиц в которой они созданы.")
	fun temp_table_truncate_allowed_only_in_scope_it_belongs_to(): String

	@RuString("Выполнение оператора Создать Индекс для временных таблиц поддерживается только из области видимости временных таблиц в которой они созданы.")
	fun create_index_for_temp_table_allowed_only_in_scope_it_belongs_to(): String

	/**
	 * The identity and record-number messages from here take the identity or function term as an
	 * argument instead of fixing it in the text.
	 */
	@RuString("Поддерживается не более одного поля АвтоНомерЗаписи \"{0}\".")
	fun only_single_identity_field_supported(fieldName: String): String

	@RuString("Не поддерживается использование агрегатных функций в выражениях полей \"{0}\".")
	fun aggregate_functions_not_supported_in_field_expression(name: String): String

	@RuString("В выражениях полей, имена полей должны указываться без псевдонима таблицы \"{0}\".")
	fun fields_in_field_expressions_should_be_without_table_alias(fieldWithAlias: String): String

	@RuString("Не поддерживается использование полей {0} в выражениях по умолчанию полей \"{1}\".")
	fun identity_fields_not_supported_in_field_default_expression(identityTerm: String, name: String): String

	@RuString("Функция {0} может использоваться только непосредственно в списке выборки.")
	fun record_auto_number_function_can_be_used_only_in_select_list(identityTerm: String): String

	@RuString("Функция {0} может использоваться только в запросах создания временных таблиц.")
	fun record_auto_number_function_can_be_used_only_in_temp_table_creation_queries(identityTerm: String): String

	@RuString("Функция {0} не может использоваться в содержащих объединения.")
	fun record_auto_number_function_can_not_be_used_in_queries_with_unions(identityTerm: String): String

	@RuString("Функция {0} может использоваться в запросе не более одного раза.")
	fun record_auto_number_function_can_be_used_at_most_once(identityTerm: String): String

	/**
	 * likeTerm is inserted bare, like escapeTerm. The pattern messages cover an empty pattern, a
	 * missing character after the escape, an unclosed bracket, empty brackets and ranges.
	 */
	@RuString("Шаблон для {0} не может быть пустым.")
	fun like_pattern_can_not_be_empty(likeTerm: String): String

	@RuString("После {0} символа ожидается ещё как минимум один символ.")
	fun at_least_one_character_required_after_escape_character(escapeTerm: String): String

	@RuString("Незакрытая \"[\" (квадратная скобка) в шаблоне {0}.")
	fun not_closed_bracket_in_like_pattern(likeTerm: String): String

	@RuString("Пустые \"[]\" (квадратные скобки) в шаблоне {0} не допускаются.")
	fun empty_bracket_in_like_pattern_not_allowed(likeTerm: String): String

	/**
	 * The literal contains two line breaks and "\\-", which in a Kotlin string is a single
	 * backslash followed by a hyphen. The message therefore spans three lines and ends with "\-."
	 */
	@RuString("Диапазоны символов в шаблоне {0} не поддерживаются.\nДля использования символа \"-\" не в качестве специального предварите его спецсимволом или сделайте первым.\nНапример, для спецсимвола по умолчанию, \\-.")
	fun ranges_not_supported_in_like_pattern(likeTerm: String): String

	/**
	 * The two access messages and one_or_more below have no trailing period and no placeholders.
	 */
	@RuString("Недостаточно прав доступа")
	fun access_denied(): String

	@RuString("Ошибка прав языка запросов")
	fun access_denied_error(): String

	@RuString("Использование параметров непосредственно в качестве элементов списков упорядочивания и индексирования не поддерживается.")
	fun parameters_use_as_immediate_order_and_index_items_not_supported(): String

	@RuString("Один или больше")
	fun one_or_more(): String

	@RuString("В качестве значения {0} не допускается использовать параметры.")
	fun no_parameters_allowed(property: String): String

	@RuString("Внешняя функция {0} используется вне внешнего подзапроса")
	fun invalid_external_function_use(funcName: String): String

	@RuString("Произошла ошибка при выполнении операции преобразования даты и времени")
	fun datetime_operation_error_occurred(): String

	@RuString("Произошла ошибка при выполнении операции преобразования для часового пояса \"{0}\"")
	fun timezone_operation_error_occurred(zoneId: String): String

	@RuString("Часовой пояс \"{0}\" не найден")
	fun timezone_not_found_error(zoneId: String): String

	/**
	 * Both numbers are Ints placed inside quotes: the count given first, then the count expected.
	 */
	@RuString("Слишком много значений параметров таблицы \"{0}\", ожидается \"{1}\"")
	fun too_much_table_parameter_values(count: Int, expected: Int): String

	@RuString("При использовании виртуальной таблицы во внешнем соединении допускаются только константные значения параметра \"{0}\"")
	fun only_const_parameters_allowed_with_full_join(parameter: String): String

	@RuString("Не указано значение обязательного параметра \"{0}\"")
	fun required_parameter_not_specified(parameter: String): String

	@RuString("Значение параметра {0} должно быть целым числом больше нуля.")
	fun parameter_value_should_be_integer_greater_than_zero(parameter: String): String

	/**
	 * type is free text naming the single type the parameter value must not consist of alone.
	 */
	@RuString("Значение параметра {0} не может быть типа только {1}.")
	fun parameter_value_should_not_be_type_alone(parameter: String, type: String): String

	@RuString("Не допускается использование составного типа в параметре, если значение параметра зависит от полей.")
	fun compound_type_not_allowed_in_volatile_parameter(): String

	@RuString("Не допускается добавление выражения с временным типом в таблицу \"{0}\"")
	fun attempt_to_insert_transient_type_expression_in_persistent_table(name: QName): String

	@RuString("В имени не допускается использовать пространство имен \"{0}\"")
	fun namespace_not_allowed_here(name: String): String

	/**
	 * The operator lists in these two sentences are fixed text. The compound-type form
	 * additionally names Между.
	 */
	@RuString("Операторы >, >=, <, <= не поддерживаются для выражений, имеющих разный тип.")
	fun compare_different_value_types_not_supported(): String

	@RuString("Операторы >, >=, <, <=, Между не поддерживаются для выражений, имеющих составной тип.")
	fun compare_compound_types_not_supported(): String

	/**
	 * The _pos variants put the position before the message. For example, assertion_error_pos("A",
	 * "B") renders "Нарушено ограничение B: A." The plain forms drop the position.
	 * data_size_error_pos follows the same order.
	 */
	@RuString("Нарушено ограничение {1}: {0}.")
	fun assertion_error_pos(message: String, pos: String): String

	@RuString("Нарушено ограничение: {0}.")
	fun assertion_error(message: String): String

	@RuString("Превышен размер данных {1}: {0}.")
	fun data_size_error_pos(message: String, pos: String): String

	@RuString("Превышен размер данных: {0}.")
	fun data_size_error(message: String): String

	/**
	 * The limit is {0} but appears last, after table.field. For example, (10, "V", "F") renders
	 * "Размер поля V.F ограничен 10". Here size is an Int and viewName a String.
	 */
	@RuString("Размер поля {1}.{2} ограничен {0}")
	fun expected_data_size(size: Int, viewName: String, fieldName: String): String

	/**
	 * Unlike expected_data_size, these two take the limit as a String and the table as IName,
	 * though the placeholder order is the same.
	 */
	@RuString("Размер строки поля {1}.{2} не может быть больше {0}")
	fun field_string_length_is_too_big(maxLength: String, tableName: IName, fieldName: String): String

	@RuString("Количество байт поля {1}.{2} не может быть больше {0}")
	fun field_byte_size_is_too_big(maxLength: String, tableName: IName, fieldName: String): String

	@RuString("Параметры можно использовать только с виртуальными таблицами и функциями с табличным значением.")
	fun parameters_should_be_used_only_with_virtual_tables_and_table_valued_functions(): String

	/**
	 * The type is a QName and is quoted in the text.
	 */
	@RuString("Невозможно создать ссылку абстрактного типа \"{0}\".")
	fun unable_to_construct_abstract_reference_type(structureTypeName: QName): String

	@RuString("Агрегатные функции разрешены только в запросах выборки данных.")
	fun aggregate_functions_supported_only_in_select_statement(): String

	@RuString("Недопустимое имя поля \"{0}\".")
	fun forbidden_field_name(name: String): String

	@RuString("Недопустимый псевдоним \"{0}\".")
	fun forbidden_alias(alias: String): String

	/**
	 * The parameter name comes first and the virtual table name second, both quoted. The
	 * collection message below takes only the parameter name.
	 */
	@RuString("Не определено значение параметра \"{0}\" виртуальной таблицы \"{1}\".")
	fun virtual_table_parameter_value_not_provided(parameterName: String, virtualTableName: String): String

	@RuString("В качестве значения параметра \"{0}\" виртуальной таблицы не допускается использовать коллекции.")
	fun virtual_table_paramater_is_not_collection(parameterName: String): String
}
