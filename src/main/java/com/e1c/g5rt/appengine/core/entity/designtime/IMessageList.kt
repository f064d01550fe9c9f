/*
 * Defines the Russian-language validation messages that design-time checks on entities, indexes,
 * lock spaces, tabular sections, dimensions and resources report, with one method per message
 * returning the finished text. The interface has no code of its own. Each method carries only a
 * @RuString template, and the companion gets one implementation from LocalizableFactory and
 * exposes that single object under three names. Callers fetch that object, call the method that
 * matches the rule that failed, pass the names and numbers the text needs, and receive a String;
 * nothing here keeps state between calls. The numbered placeholders line up with parameter
 * positions, as the parameter names next to each template show, so the order in a sentence can
 * differ from the order of the arguments.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
interface IMessageList {
    /**
     * One argument: the attribute name goes into {0} inside double quotes, which the Kotlin
     * literal writes as \" so the quotes end up in the text.
     */
    @RuString("Использование реквизита \"{0}\" в расширении недопустимо")
    fun forbidden_attribute_in_extension(attributeName: String): String

    /**
     * {0} is the attribute name and {1} the bound. The text gives the accepted range as above zero
     * and at most maxLength, so with maxLength 50 both a length of 0 and a length of 51 call for
     * this message.
     */
    @RuString("Длина реквизита \"{0}\" должна быть больше нуля и не превышать {1}")
    fun attribute_length_is_out_of_bounds(attributeName: String, maxLength: Int): String

    /**
     * Names a missing attribute. attr_not_found further down covers the same kind of miss for an
     * index field.
     */
    @RuString("Реквизит \"{0}\" не найден")
    fun attribute_not_found(attributeName: String): String

    /**
     * Methods without parameters return fixed text with no placeholders, so the caller has nothing
     * to fill and the message cannot name the object at fault.
     */
    @RuString("Префикс и Постфикс допустимы только для строковых Кодов")
    fun prefix_and_suffix_allowed_only_for_string_code(): String

    /**
     * numberingLength fills {0} and totalLength fills {1}. For example, a numbering of 12
     * characters in an attribute 10 long gives the numbers 12 and 10.
     */
    @RuString("Длина нумерации {0} превышает общую длину реквизита {1}")
    fun numbering_length_exceeds_total_length(numberingLength: Int, totalLength: Int): String

    /**
     * The prefix and the postfix each have their own message for missing format limits, so a check
     * can say which side lacks them.
     */
    @RuString("Не заданы ограничения на формат префикса")
    fun prefix_format_not_specified(): String

    @RuString("Не заданы ограничения на формат постфикса")
    fun postfix_format_not_specified(): String

    /**
     * Covers digits in both the prefix and the suffix delimiters with one fixed text, since no
     * argument says which delimiter failed.
     */
    @RuString("Разделители префикса и суффикса не должны содержать цифры")
    fun bad_delimiter(): String

    /**
     * indexName is nullable here and in several index messages below, so an index without a name
     * can still be reported. In Kotlin, \'\' gives the same two apostrophes as writing ''
     * directly.
     */
    @RuString("Пустой индекс \'\'{0}\'\'")
    fun index_is_empty(indexName: String?): String

    /**
     * {0} is the index and {1} the repeated field. The index is set in double quotes and the field
     * in doubled apostrophes.
     */
    @RuString("Индекс \"{0}\" содержит повторяющееся поле (\'\'{1}\'\')")
    fun index_contains_duplicate(indexName: String?, fieldName: String): String

    /**
     * Separates two kinds of clash: this one is the same name used twice, and the next is two
     * indexes with the same fields under different names.
     */
    @RuString("Имя индекса \"{0}\" не уникально")
    fun index_name_is_not_unique(indexName: String): String

    @RuString("Индекс \"{0}\" совпадает по составу с уже добавленным.")
    fun index_has_duplicate_content(indexName: String?): String

    /**
     * Takes the index name, the current total size in bytes and the limit. For example, a
     * 1200-byte set of fields against a 900-byte limit passes 1200 as current and 900 as limit.
     */
    @RuString("Суммарная длина полей базы данных для индекса \"{0}\" (\"{1}\" байт) превышает допустимую (\'\'{2}\'\')")
    fun index_total_size_violation(indexName: String?, current: Int, limit: Int): String

    /**
     * The key-field variant has no index name, so the placeholders shift left: current is {0} and
     * limit is {1}.
     */
    @RuString("Суммарная длина полей базы данных для индекса ключевых полей {0} байт превышает допустимую (\'\'{1}\'\')")
    fun index_key_fields_total_size_violation(current: Int, limit: Int): String

    /**
     * Counts database columns rather than bytes, with the same order of arguments as the byte-size
     * message above: name, current, limit.
     */
    @RuString("Суммарное количество полей базы данных для индекса \"{0}\" (\'\'{1}\'\') превышает допустимое (\'\'{2}\'\')")
    fun index_column_quantity_violation(indexName: String?, current: Int, limit: Int): String

    /**
     * Column-count version for key fields, again without a name, so current fills {0} and limit
     * fills {1}.
     */
    @RuString("Суммарное количество полей базы данных для индекса ключевых полей {0} превышает допустимое (\'\'{1}\'\')")
    fun index_key_fields_quantity_violation(current: Int, limit: Int): String

    /**
     * All three arguments are Strings, so the caller turns the unsupported type into a printable
     * name before the call.
     */
    @RuString("Индекс \"{0}\" включает поле \"{1}\" неподдерживаемого типа (\'\'{2}\'\')")
    fun index_has_unsupported_type(indexName: String, fieldName: String, unsupportedType: String): String

    /**
     * Lock-space messages follow, each taking a single name. This one rejects a custom description
     * that reuses the name of a standard lock space.
     */
    @RuString("Имя пространства блокировок \"{0}\" является стандартным и не может использоваться в описаниях пространств имён.")
    fun lock_space_name_is_standard(lockSpaceName: String): String

    @RuString("Дублирующееся имя пространства блокировок \"{0}\".")
    fun duplicate_lock_space_name(lockSpaceName: String): String

    /**
     * The duplicate-field, field-not-found and forbidden-field messages below place their single
     * argument where the text names a field.
     */
    @RuString("Дублирующееся поле пространства блокировок \"{0}\".")
    fun duplicate_lock_space_field(lockSpaceName: String): String

    @RuString("Поле \"{0}\", указанное в качестве поля пространства блокировок, не найдено.")
    fun lock_space_field_not_found(lockSpaceName: String): String

    /**
     * Reports a lock space with no fields listed, named by {0}.
     */
    @RuString("Не указаны поля пространства блокировок \"{0}\".")
    fun lock_space_fields_not_set(lockSpaceName: String): String

    @RuString("Поле \"{0}\" не допускается использовать в качестве поля пользовательского пространства блокировок.")
    fun forbidden_lock_space_field(lockSpaceName: String): String

    /**
     * Uniqueness of the identifier, as opposed to the name, which duplicate_lock_space_name above
     * covers.
     */
    @RuString("Идентификатор пространства имён \"{0}\" не уникален")
    fun lock_space_id_not_unique(name: String): String

    /**
     * The event-parameter checks start here. This message has no argument, since there is no
     * parameter to name when none are given.
     */
    @RuString("Не заданы параметры события")
    fun event_parameters_not_specified(): String

    @RuString("Имя параметра \"{0}\" не уникально")
    fun parameter_name_not_unique(name: String): String

    /**
     * The type set of a parameter must include Undefined; {0} names the parameter.
     */
    @RuString("Состав типов параметра \"{0}\" должен содержать тип Неопределено")
    fun parameter_type_must_contain_undefined(name: String): String

    /**
     * {0} is the action name, not the attribute name. This text rejects the action on collection
     * attributes, and the next one allows it only on reference types.
     */
    @RuString("Действие \"{0}\" нельзя указывать для реквизита-коллекции")
    fun collection_attribute_cant_have_0_action(name: String): String

    @RuString("Действие \"{0}\" можно указывать только для реквизитов ссылочного типа")
    fun action_0_is_available_only_on_reference_types(name: String): String

    /**
     * A parameter whose type is not given at all, as opposed to one missing Undefined above.
     */
    @RuString("Тип параметра \"{0}\" не указан")
    fun parameter_type_is_not_specified(name: String): String

    /**
     * A user parameter whose name coincides with a standard one.
     */
    @RuString("Имя параметра \"{0}\" совпадает с именем стандартного параметра")
    fun parameter_name_conflicts_with_standard_parameter(name: String): String

    /**
     * Numbering-series rules: through numbering must be the only kind, and the next two texts
     * cover an empty series list and repeated values. None of the three takes an argument.
     */
    @RuString("Сквозная нумерация не может применяться совместно с другими видами нумерации")
    fun through_numbering_must_be_the_only_value(): String

    @RuString("Не заданы значения серий нумерации")
    fun numbering_series_are_empty(): String

    @RuString("Серии нумерации содержат повторяющиеся значения")
    fun numbering_series_has_repeated_values(): String

    /**
     * Names an index field that cannot be resolved, with the field name in {0}.
     */
    @RuString("Поле индекса \"{0}\" не найдено")
    fun attr_not_found(name: String): String

    /**
     * A user index that repeats one the system builds itself.
     */
    @RuString("Индекс \"{0}\" дублирует системный")
    fun index_0_is_autogenerated(indexName: String): String

    /**
     * Both the index and the field are named. The index name may be null, as in the other index
     * messages.
     */
    @RuString("Индексация по полям, содержащим коллекцию значений, не поддерживается. Индекс \"{0}\", поле \"{1}\".")
    fun index_field_is_collection(indexName: String?, fieldName: String): String

    /**
     * The template puts {1} first, so the field name is read before the index name even though
     * indexName is the first argument.
     */
    @RuString("Поле \"{1}\" не может использоваться в индексе. Индекс \"{0}\".")
    fun field_can_not_be_used_in_index(indexName: String?, fieldName: String): String

    /**
     * The presentation-field checks cover four cases: not found, no value, not a string, and holds
     * a collection. Only the no-value case has no argument.
     */
    @RuString("Поле, указанное в качестве поля представления, не найдено: {0}")
    fun presentation_field_not_found(fieldName: String): String

    @RuString("Отсутствует значение поля представления")
    fun presentation_field_has_no_value(): String

    @RuString("Поле, указанное в качестве поля представления, не строкового типа: {0}")
    fun presentation_field_not_string_type(fieldName: String): String

    /**
     * The field name is set in doubled apostrophes and placed in the middle of the sentence.
     */
    @RuString("Не поддерживается использование полей (\'\'{0}\'\'), содержащих коллекцию значений, в качестве представления")
    fun presentation_field_is_multiple(fieldName: String): String

    /**
     * An attribute that must be present is absent; {0} names it.
     */
    @RuString("Отсутствует обязательный реквизит \"{0}\"")
    fun missing_required_attribute(attrName: String): String

    /**
     * The contract named in {0} must be a type contract or an entity contract.
     */
    @RuString("Недопустимый тип контракта \"{0}\", ожидается контракт типа или контракт сущности")
    fun forbidden_contract_type_expected_type_or_entity_contact(contractName: String): String

    /**
     * For a read-only contract property, the text lets the attribute be at most {2} long. The next
     * message requires exactly {2} otherwise. For example, with a contract length of 100, a
     * read-only override of 80 fits this text's limit, while a writable one must be 100.
     */
    @RuString("Длина реквизита \"{0}\", переопределяющего свойство с признаком только для чтения контракта сущности \"{1}\", не может быть больше {2}")
    fun incompatible_length_facet_read_only(attributeName: String, contractName: String, contractMaxLength: Int): String

    @RuString("Длина реквизита \"{0}\", переопределяющего свойство контракта сущности \"{1}\", должна быть равна {2}")
    fun incompatible_length_facet(attributeName: String, contractName: String, contractMaxLength: Int): String

    /**
     * Here the order is contract name then attribute name, the reverse of the two length messages
     * above.
     */
    @RuString("В контракте сущности \"{0}\" для свойства \"{1}\" не задана максимальная длина")
    fun missing_contract_max_length_facet(contractName: String, attributeName: String): String

    /**
     * Same order as the message above; it reports a missing integer-part length instead of a
     * maximum length.
     */
    @RuString("В контракте сущности \"{0}\" для свойства \"{1}\" не задана длина целой части")
    fun missing_contract_numbering_int_part_length_facet(contractName: String, attributeName: String): String

    /**
     * Empty names for key fields and for additional index fields get separate fixed texts.
     */
    @RuString("Имя поля индекса не может быть пустым")
    fun index_field_name_shouldnt_be_empty(): String

    @RuString("Имя дополнительного поля индекса не может быть пустым")
    fun index_additional_field_name_shouldnt_be_empty(): String

    /**
     * The first three permission messages cover invalid combinations of settings: attributes
     * without per-object computing, standard permissions without computing, and attributes
     * together with standard permissions.
     */
    @RuString("Не допускается задание реквизитов для расчета разрешений доступа без настройки для вычисления разрешений доступа для каждого объекта")
    fun attributes_for_permissions_computing_assignment_without_using_setting_compute_permissions_for_each_object_is_prohibited(): String

    @RuString("Не допускается задание стандартных разрешений доступа без настройки для вычисления разрешений доступа")
    fun standard_permissions_without_using_setting_compute_permissions_is_prohibited(): String

    @RuString("Не допускается задание реквизитов для расчета разрешений доступа при стандартных разрешениях доступа")
    fun attributes_for_permissions_computing_assignment_with_standard_permisiions_is_prohibited(): String

    /**
     * Per-object computing is enabled but no attribute is given to compute from.
     */
    @RuString("Отсутствуют реквизиты для расчета разрешений доступа для объектов")
    fun no_attributes_found_for_permissions_for_objects_computing(): String

    /**
     * The checks on each attribute used to compute permissions begin here, with a duplicate entry
     * named in {0}.
     */
    @RuString("Дублирование реквизита \"{0}\" для расчета разрешений доступа")
    fun duplicated_attribute_for_permissions_computing__0(attributeName: String): String

    /**
     * Collections, unlimited strings and unlimited bytes are each rejected with the attribute name
     * as the only argument.
     */
    @RuString("Для расчета разрешений доступа нельзя использовать реквизиты-коллекции. Реквизит: \"{0}\".")
    fun multiple_attribute_are_illegal_in_permissions_computing_attribute__0(attributeName: String): String

    @RuString("Для расчета разрешений доступа нельзя использовать строки неограниченной длины. Реквизит: \"{0}\".")
    fun strings_with_unlimited_length_are_illegal_in_permissions_computing_attribute__0(attributeName: String): String

    @RuString("Для расчета разрешений доступа нельзя использовать байты неограниченной длины. Реквизит: \"{0}\".")
    fun bytes_with_unlimited_length_are_illegal_in_permissions_computing_attribute__0(attributeName: String): String

    /**
     * The numeric limit comes first as {0} and the attribute name second as {1}. For example, a
     * limit of 10 and attribute Sum gives the text with 10 and "Sum" in those places.
     */
    @RuString("Для расчета разрешений доступа нельзя использовать числа с максимальным количество символов в целой части более {0}. Реквизит: \"{1}\".")
    fun numbers_with_integer_part_length_more_than__0__are_illegal_in_permissions_computing_attribute__1(maxIntegerPartLength: Int, attributeName: String): String

    /**
     * Fractional-part version, with the same argument order as the integer-part message: limit
     * first, then attribute.
     */
    @RuString("Для расчета разрешений доступа нельзя использовать числа с максимальным количество символов в дробной части более {0}. Реквизит: \"{1}\".")
    fun numbers_with_fractional_part_length_more_than__0__are_illegal_in_permissions_computing_attribute__1(maxIntegerPartLength: Int, attributeName: String): String

    /**
     * Structure-field variants add the field and the structure name after the attribute, so a
     * nested field inside an attribute can be pointed out.
     */
    @RuString("Для расчета разрешений доступа нельзя использовать строки неограниченной длины. Реквизит: \"{0}\" (Поле {1} структуры {2}).")
    fun strings_with_unlimited_length_are_illegal_in_permissions_computing_attribute__0__field__1__structure__2(attributeName: String, fieldName: String, structureName: String): String

    /**
     * Four arguments in the order limit, attribute, field, structure, which match {0} to {3} in
     * the text.
     */
    @RuString("Для расчета разрешений доступа нельзя использовать числа с максимальным количество символов в целой части более {0}. Реквизит: \"{1}\" (Поле {2} структуры {3}).")
    fun numbers_with_integer_part_length_more_than__0__are_illegal_in_permissions_computing_attribute__1__field__2__structure__3(maxIntegerPartLength: Int, attributeName: String, fieldName: String, structureName: String): String

    @RuString("Для расчета разрешений доступа нельзя использовать числа с максимальным количество символов в дробной части более {0}. Реквизит: \"{1}\" (Поле {2} структуры {3}).")
    fun numbers_with_fractional_part_length_more_than__0__are_illegal_in_permissions_computing_attribute__1__field__2__structure__3(maxIntegerPartLength: Int, attributeName: String, fieldName: String, structureName: String): String

    /**
     * Input-by-string checks mirror the presentation-field ones for the not-a-string and
     * collection cases.
     */
    @RuString("Поле, указанное в качестве поля ввода по строке, не строкового типа: {0}")
    fun input_by_string_field_not_string_type(fieldName: String): String

    @RuString("Не поддерживается использование полей (\'\'{0}\'\'), содержащих коллекцию значений, в качестве в качестве поля ввода по строке")
    fun input_by_string_field_is_multiple(fieldName: String): String

    /**
     * Limits for the index on permission-computing data, in bytes here and as a column count in
     * the next message. Neither has an index name, so current is {0} and limit is {1}.
     */
    @RuString("Суммарная длина полей базы данных для индекса данных расчета прав доступа {0} байт превышает допустимую (\'\'{1}\'\')")
    fun permissions_compute_data_index_total_size_violation(current: Int, limit: Int): String

    @RuString("Суммарное количество полей базы данных для индекса данных расчета прав доступа {0} превышает допустимое (\'\'{1}\'\')")
    fun permissions_compute_data_index_quantity_violation(current: Int, limit: Int): String

    /**
     * Create-on-basis sources: {0} is the rejected type, and the text lists the accepted kinds as
     * entity refs, entity contract refs and structures.
     */
    @RuString("Недопустимый тип (\"{0}\") источника создания на основании. Допустимые типы: ссылки на сущности, ссылки на контракты сущностей и структуры")
    fun invalid_type_for_create_on_basis_source(typeName: String): String

    /**
     * Fits the case where a contract and one of its implementations are both listed; {0} names the
     * contract.
     */
    @RuString("В списке источников создания на основании указаны реализации контракта сущности \"{0}\". Нельзя указывать в списке источников создания на основании и контракт сущности и его реализации")
    fun entity_contract_and_its_implementations_in_create_on_basis_list(typeName: String): String

    /**
     * A source must be available on both client and server.
     */
    @RuString("Источник создания на основании \"{0}\" должен быть доступен и на клиенте и на сервере")
    fun create_on_basis_source_must_be_available_on_client_and_server(typeName: String): String

    /**
     * The same source listed twice.
     */
    @RuString("Дублирование источника создания на основании \"{0}\"")
    fun duplicated_create_on_basis_source(typeName: String): String

    /**
     * Tabular-section identifier clashes follow. Each message names the other party: another
     * section, a standard attribute, an attribute, or an attribute of a contract.
     */
    @RuString("Идентификатор табличной части \"{0}\" не уникален")
    fun uuid_of_tabular_section__0__not_unique(name: String): String

    @RuString("Идентификатор табличной части \"{0}\" не уникален, совпадает с идентификатором стандартного реквизита \"{1}\"")
    fun uuid_of_tabular_section__0__equals_std_attr(name: String, stdName: String): String

    @RuString("Идентификатор табличной части \"{0}\" не уникален, совпадает с идентификатором реквизита \"{1}\"")
    fun uuid_of_tabular_section__0__equals_attr(sectionName: String, name: String): String

    /**
     * Three arguments: the section, the clashing attribute and the contract that owns that
     * attribute.
     */
    @RuString("Идентификатор табличной части \"{0}\" не уникален, совпадает с идентификатором реквизита \"{1}\" контракта \"{2}\"")
    fun uuid_of_tabular_section__0__equals_base_attr(sectionName: String, name: String, contractName: String): String

    /**
     * Base variants name the contract of the section as well, so both sides of the clash carry a
     * contract name.
     */
    @RuString("Идентификатор табличной части \"{0}\" контракта \"{1}\" не уникален, совпадает с идентификатором реквизита \"{2}\" контракта \"{3}\"")
    fun uuid_of_base_tabular_section_equals_base_attr(sectionName: String, contractName: String, otherName: String, otherContractName: String): String

    @RuString("Идентификатор табличной части \"{0}\" контракта \"{1}\" не уникален, совпадает с идентификатором табличной части \"{2}\"")
    fun uuid_of_base_tabular_section_is_not_unique(baseSectionName: String, baseContractName: String, sectionName: String): String

    /**
     * Two sections from different contracts share an identifier. Both section names and both
     * contract names are passed.
     */
    @RuString("Идентификатор табличной части \"{0}\" контракта \"{1}\" не уникален, совпадает с идентификатором табличной части \"{2}\" контракта \"{3}\"")
    fun uuid_of_base_tabular_section_is_not_unique_same_as_base_tab_section(sectionName: String, contractName: String, sectionName2: String, contractName2: String): String

    @RuString("Идентификатор табличной части \"{0}\" контракта \"{1}\" не уникален, совпадает с идентификатором стандартного реквизита \"{2}\"")
    fun uuid_of_base_tabular_section_equals_std_attr(name: String, contractName: String, stdName: String): String

    @RuString("Идентификатор табличной части \"{0}\" контракта \"{1}\" не уникален, совпадает с идентификатором реквизита \"{2}\"")
    fun uuid_of_base_tabular_section_equals_attr(sectionName: String, contractName: String, name: String): String

    /**
     * contractNames is a single String, so the caller joins the list of contracts into one text
     * before passing it.
     */
    @RuString("Табличная часть \"{0}\" имеет различные идентификаторы в базовых контрактах: {1}")
    fun ambig_base_contract_tabular_section_id(sectionName: String, contractNames: String): String

    /**
     * Name checks for tabular sections follow the identifier checks, with the same split by what
     * the name collides with.
     */
    @RuString("Недопустимое имя табличной части \"{0}\"")
    fun forbidden_tabular_section_name(attrName: String): String

    @RuString("Имя табличной части \"{0}\" не уникально")
    fun name_of_tabular_section__0__not_unique(name: String): String

    @RuString("Имя табличной части \"{0}\" не уникально, совпадает с именем стандартного реквизита")
    fun name_of_tabular_section__0__equals_std_attr(name: String): String

    @RuString("Имя табличной части \"{0}\" не уникально, совпадает с именем реквизита")
    fun name_of_tabular_section__0__equals_attr(name: String): String

    /**
     * The section is the derived one and the attribute comes from the contract in {1}.
     */
    @RuString("Имя табличной части \"{0}\" не уникально, совпадает с именем реквизита контракта \"{1}\"")
    fun name_of_tabular_section_equals_base_attr(name: String, contractName: String): String

    /**
     * Here the section comes from contract {1} and the attribute is its own, the reverse of the
     * message above.
     */
    @RuString("Имя табличной части \"{0}\" контракта \"{1}\" не уникально, совпадает с именем реквизита")
    fun name_of_base_tabular_section_equals_attr(name: String, contractName: String): String

    @RuString("Имя табличной части \"{0}\" контракта \"{1}\" не уникально, совпадает с именем реквизита контракта \"{2}\"")
    fun name_of_base_tabular_section_equals_base_attr(name: String, contractName: String, otherContractName: String): String

    @RuString("Имя табличной части \"{0}\" контракта \"{1}\" не уникально, совпадает с именем стандартного реквизита")
    fun name_of_base_tabular_section_equals_std_attr(name: String, contractName: String): String

    /**
     * The template uses {1} for the attribute before {0} for the section, so the attribute name is
     * read first.
     */
    @RuString("Имя реквизита \"{1}\" табличной части \"{0}\" не уникально")
    fun name_of_tabular_section_attr_is_not_unique(sectionName: String, attributeName: String): String

    /**
     * Case-insensitive clash. otherAttrs is one String listing the names it matches, which the
     * caller builds.
     */
    @RuString("Имя реквизита \"{1}\" табличной части \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {2}")
    fun name_of_tabular_section_attr_is_not_unique_ignore_case(sectionName: String, attrName: String, otherAttrs: String): String

    /**
     * The same reversed placeholders apply: {1} is the attribute and {0} the section.
     */
    @RuString("Недопустимое имя реквизита \"{1}\" табличной части \"{0}\"")
    fun forbidden_tabular_section_attr_name(sectionName: String, attrName: String): String

    @RuString("Идентификатор реквизита \"{1}\" табличной части \"{0}\" не уникален")
    fun uuid_of_tabular_section_attr_not_unique(sectionName: String, name: String): String

    /**
     * Facet misuse in sections: item facets on a non-array attribute, string facets where no
     * string fits, and number facets where no number fits. Each message takes the section and then
     * the attribute.
     */
    @RuString("Нельзя указывать ограничения значений элементов реквизитов табличных частей \"{1}\" табличной части \"{0}\"")
    fun cannot_set_item_facet_for_tabular_section_non_array_attribute(sectionName: String, attributeName: String): String

    @RuString("Нельзя указывать ограничения значений типа строка для реквизита \"{1}\" табличной части \"{0}\", в котором не может хранится строка")
    fun cannot_set_string_facet_for_tabular_section_nonstring_attribute(sectionName: String, attributeName: String): String

    @RuString("Нельзя указывать ограничения значений типа число для реквизита \"{1}\" табличной части \"{0}\", в котором не может храниться число")
    fun cannot_set_number_facet_for_tabular_section_nonnumber_attribute(sectionName: String, attributeName: String): String

    /**
     * The fifth argument, sectionName, fills {4}, and the other four run in order. The attribute
     * type and the contract type are passed as ready-made Strings.
     */
    @RuString("Тип \"{1}\" реквизита \"{0}\" табличной части \"{4}\" не соответствует типу \"{3}\" реквизита табличной части контракта \"{2}\"")
    fun tabular_section_attribute_type_is_not_compatible_with_contract_attr_type(attrName: String, attrType: String, contractName: String, contractAttrType: String, sectionName: String): String

    /**
     * {3} is the section, and contractAttrs is a single joined String of the contract properties
     * the attribute overrides.
     */
    @RuString("Реквизит \"{0}\" табличной части \"{3}\" переопределяет несколько реквизитов табличной части контракта \"{1}\". Реквизиты табличной части контракта: {2}")
    fun tabular_section_attribute_implements_two_props_from_contract(attrName: String, contractName: String, contractAttrs: String, sectionName: String): String

    /**
     * The order of arguments is contract, property, section, which match {0}, {1} and {2}.
     */
    @RuString("Отсутствует переопределение реквизита \"{1}\" табличной части \"{2}\" из контракта \"{0}\"")
    fun contract_tabular_section_attribute_missing(contractName: String, propName: String, sectionName: String): String

    /**
     * {1}, the section, appears twice in the template, so one argument names the section on both
     * sides of the clash.
     */
    @RuString("Идентификатор реквизита \"{0}\" табличной части \"{1}\" не уникален, совпадает с идентификатором реквизита \"{2}\" табличной части \"{1}\" контракта \"{3}\"")
    fun contract_tabular_section_attribute_id_is_not_unique(propName: String, sectionName: String, contractPropName: String, contractName: String): String

    /**
     * Five arguments. The section appears once as {1} and is shared by both contract properties.
     */
    @RuString("Идентификатор реквизита \"{0}\" табличной части \"{1}\" контракта \"{2}\" не уникален, совпадает с идентификатором реквизита \"{3}\" табличной части \"{1}\" контракта \"{4}\"")
    fun base_contract_tabular_section_property_id_is_not_unique(propName: String, sectionName: String, contractName: String, otherPropName: String, otherContractName: String): String

    @RuString("Реквизит \"{0}\" табличной части \"{1}\" имеет различные идентификаторы в базовых контрактах: {2}")
    fun ambig_base_contract_tabular_section_property_id(propName: String, sectionName: String, contractNames: String): String

    /**
     * Facet override messages put the contract in {0}, the value in {1} and the section in {2},
     * although the sentence names the section first. Values are Int, so each facet is passed as a
     * whole number.
     */
    @RuString("Максимальная длина строки реквизита табличной части \"{2}\", переопределяющего реквизит табличной части контракта сущности \"{0}\", должна быть равна {1}")
    fun tabular_section_incompatible_max_length_facet(contractName: String, contractValue: Int, sectionName: String): String

    /**
     * Missing and unexpected facets have no value, so only the contract and the section are
     * passed.
     */
    @RuString("Для реквизита табличной части \"{1}\", переопределяющего реквизит табличной части контракта сущности \"{0}\", не настроены ограничения")
    fun tabular_section_missing_facet(contractName: String, sectionName: String): String

    @RuString("Для реквизита табличной части \"{1}\", переопределяющего реквизит табличной части контракта сущности \"{0}\", не должны быть настроены ограничения")
    fun tabular_section_unexpected_facet(contractName: String, sectionName: String): String

    /**
     * Read-only contract properties accept bounds within the limit, while writable ones must match
     * it exactly. For example, a read-only max length of 50 allows 40, but the writable text
     * requires 50.
     */
    @RuString("Максимальная длина строки реквизита табличной части \"{2}\", переопределяющего реквизит табличной части с признаком только для чтения контракта сущности \"{0}\", не может быть больше {1}")
    fun tabular_section_incompatible_max_length_facet_read_only(contractName: String, contractValue: Int, sectionName: String): String

    @RuString("Для реквизита табличной части \"{1}\", переопределяющего реквизит табличной части контракта сущности \"{0}\", не установлено минимальное значение")
    fun tabular_section_missing_min_value_facet(contractName: String, sectionName: String): String

    /**
     * For the minimum value the read-only rule points the other way: the value may not be less
     * than {1}.
     */
    @RuString("Минимальное значение реквизита табличной части \"{2}\", переопределяющего реквизит табличной части с признаком только для чтения контракта сущности \"{0}\", не может быть меньше {1}")
    fun tabular_section_incompatible_min_value_facet_read_only(contractName: String, contractValue: Int, sectionName: String): String

    @RuString("Для реквизита табличной части \"{1}\", переопределяющего реквизит табличной части контракта сущности \"{0}\", не установлено максимальное значение")
    fun tabular_section_missing_max_value_facet(contractName: String, sectionName: String): String

    @RuString("Максимальное значение реквизита табличной части \"{2}\", переопределяющего реквизит табличной части с признаком только для чтения контракта сущности \"{0}\", не может быть больше {1}")
    fun tabular_section_incompatible_max_value_facet_read_only(contractName: String, contractValue: Int, sectionName: String): String

    @RuString("Длина целой части реквизита табличной части \"{2}\", переопределяющего реквизит табличной части с признаком только для чтения контракта сущности \"{0}\", не может быть больше {1}")
    fun tabular_section_incompatible_int_part_length_facet_read_only(contractName: String, contractValue: Int, sectionName: String): String

    @RuString("Длина дробной части реквизита табличной части \"{2}\", переопределяющего реквизит табличной части с признаком только для чтения контракта сущности \"{0}\", не может быть больше {1}")
    fun tabular_section_incompatible_fract_part_length_facet_read_only(contractName: String, contractValue: Int, sectionName: String): String

    /**
     * Exact-match versions for min value, max value, integer part and fractional part follow, each
     * saying the value must equal {1}.
     */
    @RuString("Минимальное значение реквизита табличной части \"{2}\", переопределяющего реквизит табличной части контракта сущности \"{0}\", должно быть равно {1}")
    fun tabular_section_incompatible_min_value_facet(contractName: String, contractValue: Int, sectionName: String): String

    @RuString("Максимальное значение реквизита табличной части \"{2}\", переопределяющего реквизит табличной части контракта сущности \"{0}\", должно быть равно {1}")
    fun tabular_section_incompatible_max_value_facet(contractName: String, contractValue: Int, sectionName: String): String

    @RuString("Длина целой части реквизита табличной части \"{2}\", переопределяющего реквизит табличной части контракта сущности \"{0}\", должна быть равна {1}")
    fun tabular_section_incompatible_int_part_length_facet(contractName: String, contractValue: Int, sectionName: String): String

    @RuString("Длина дробной части реквизита табличной части \"{2}\", переопределяющего реквизит табличной части контракта сущности \"{0}\", должна быть равна {1}")
    fun tabular_section_incompatible_fract_part_length_facet(contractName: String, contractValue: Int, sectionName: String): String

    /**
     * A section with no attributes; {0} names it.
     */
    @RuString("Табличные части без реквизитов не поддерживаются \"{0}\"")
    fun empty_tabular_sections_not_supported(sectionName: String): String

    /**
     * Parameter-to-contract messages reuse the type-mismatch layout: name, type, contract,
     * contract type.
     */
    @RuString("Тип \"{1}\" параметра \"{0}\" не соответствует типу \"{3}\" параметра контракта \"{2}\"")
    fun parameter_type_is_not_compatible_with_contract_attr_type(attrName: String, attrType: String, contractName: String, contractAttrType: String): String

    @RuString("Отсутствует переопределение параметра \"{1}\" из контракта \"{0}\"")
    fun contract_parameter_missing(contractName: String, propName: String): String

    /**
     * paramName is {0}, and the contracts that disagree come as one joined String in {1}.
     */
    @RuString("Параметр \"{0}\" имеет различные типы в базовых контрактах в базовых контрактах: {1}")
    fun ambig_base_contract_param_type(paramName: String, contractNames: String): String

    /**
     * The property is {0} and the section is {1}, in the same order as the parameters.
     */
    @RuString("Типы коллекций не могут использоваться в качестве типа реквизита \"{0}\" табличной части \"{1}\"")
    fun collection_attributes_not_supported_in_tabular_sections(propName: String, sectionName: String): String

    /**
     * Applies to entities whose delete mode is marking for deletion; {0} is the action.
     */
    @RuString("Действие {0} не может быть использовано для объекта с режимом удаления \"ПометкаУдаления\"")
    fun delete_action_cannot_be_used_for_markable_entity(actionName: String): String

    /**
     * A field listed as both key and included in the same index.
     */
    @RuString("Поле \"{1}\" индекса \"{0}\" является ключевым и включенным одновременно")
    fun included_index_field_is_also_key_field(indexName: String, fieldName: String): String

    /**
     * Dimension messages follow the tabular-section pattern: name uniqueness, case-insensitive
     * clashes, invalid names and identifier uniqueness.
     */
    @RuString("Имя измерения \"{0}\" не уникально")
    fun name_of_dimension_not_unique(name: String): String

    @RuString("Имя измерения \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}")
    fun name_of_dimension_not_unique_ignore_case(attrName: String, otherAttrs: String): String

    @RuString("Недопустимое имя измерения \"{0}\"")
    fun forbidden_dimension_property_name(attrName: String): String

    @RuString("Идентификатор измерения \"{0}\" не уникален")
    fun uuid_of_dimension__0__not_unique(name: String): String

    /**
     * Written with '' directly rather than \'\'; both give the same two apostrophes in the Kotlin
     * string.
     */
    @RuString("Нельзя указывать ограничения значений типа Строка для измерения ''{0}'', в котором не может хранится строка")
    fun cannot_set_string_facet_for_nonstring_dimension__0(attributeName: String): String

    @RuString("Нельзя указывать ограничения значений типа Число для измерения ''{0}'', в котором не может храниться число")
    fun cannot_set_number_facet_for_nonnumber_dimension__0(attributeName: String): String

    /**
     * Four String arguments with types already turned into names, in the same layout as the
     * tabular-section type mismatch but without a section.
     */
    @RuString("Тип \"{1}\" измерения \"{0}\" не соответствует типу \"{3}\" свойства контракта \"{2}\"")
    fun dim_type_is_not_compatible_with_contract_attr_type(attrName: String, attrType: String, contractName: String, contractAttrType: String): String

    /**
     * Reports a dimension that is read-only while the contract property can be changed.
     */
    @RuString("Измерение \"{0}\" неизменяемое, а свойство контракта \"{1}\" изменяемое")
    fun dim_read_only_flag_is_forbidden(attrName: String, contractName: String): String

    /**
     * contractAttrs lists all contract properties that one dimension overrides, joined by the
     * caller.
     */
    @RuString("Измерение \"{0}\" переопределяет несколько свойств из контракта \"{1}\". Свойства контракта: {2}")
    fun dim_implements_two_props_from_contract(attrName: String, contractName: String, contractAttrs: String): String

    /**
     * Resource messages repeat the dimension set one for one, with only the wording about the kind
     * of property changed.
     */
    @RuString("Имя ресурса \"{0}\" не уникально")
    fun name_of_resource_not_unique(name: String): String

    @RuString("Имя ресурса \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}")
    fun name_of_resource_not_unique_ignore_case(attrName: String, otherAttrs: String): String

    @RuString("Недопустимое имя ресурса \"{0}\"")
    fun forbidden_resource_property_name(attrName: String): String

    @RuString("Идентификатор ресурса \"{0}\" не уникален")
    fun uuid_of_resource__0__not_unique(name: String): String

    @RuString("Нельзя указывать ограничения значений типа Строка для ресурса ''{0}'', в котором не может хранится строка")
    fun cannot_set_string_facet_for_nonstring_resource__0(attributeName: String): String

    @RuString("Нельзя указывать ограничения значений типа Число для ресурса ''{0}'', в котором не может храниться число")
    fun cannot_set_number_facet_for_nonnumber_resource__0(attributeName: String): String

    @RuString("Тип \"{1}\" ресурса \"{0}\" не соответствует типу \"{3}\" свойства контракта \"{2}\"")
    fun res_type_is_not_compatible_with_contract_attr_type(attrName: String, attrType: String, contractName: String, contractAttrType: String): String

    /**
     * Read-only resource against a writable contract property, the resource version of
     * dim_read_only_flag_is_forbidden.
     */
    @RuString("Ресурс \"{0}\" неизменяемый, а свойство контракта \"{1}\" изменяемое")
    fun res_read_only_flag_is_forbidden(attrName: String, contractName: String): String

    @RuString("Ресурс \"{0}\" переопределяет несколько свойств из контракта \"{1}\". Свойства контракта: {2}")
    fun res_implements_two_props_from_contract(attrName: String, contractName: String, contractAttrs: String): String

    /**
     * Collection types as dimension, resource or attribute each have a fixed text with no
     * argument.
     */
    @RuString("Типы коллекций не могут использоваться в качестве типа измерения")
    fun dimension_shouldnt_be_multiple(): String

    @RuString("Типы коллекций не могут использоваться в качестве типа ресурса")
    fun multiple_resources_not_supported(): String

    @RuString("Типы коллекций не могут использоваться в качестве типа реквизита")
    fun multiple_attribute_not_supported(): String

    /**
     * Unlimited-length strings are rejected for dimensions with a fixed text.
     */
    @RuString("Измерения с типом строка неограниченной длины не поддерживаются")
    fun unlimited_length_dimensions_not_supported(): String

    /**
     * The rejected type arrives as its name, so the text shows whatever the caller passes.
     */
    @RuString("Измерения с типом \"{0}\" не поддерживаются")
    fun binary_data_ref_dimensions_not_supported(binaryDataRefTypeName: String): String

    /**
     * A structural type failed because of one field, named in {0}. There are separate texts for
     * dimension, resource and attribute.
     */
    @RuString("Данный структурный тип не может использоваться для измерения, ошибка проверки поля \"{0}\"")
    fun structural_type_dimension_error(field: String): String

    @RuString("Данный структурный тип не может использоваться для ресурса, ошибка проверки поля \"{0}\"")
    fun structural_type_resource_error(field: String): String

    @RuString("Данный структурный тип не может использоваться для реквизита, ошибка проверки поля \"{0}\"")
    fun structural_type_attribute_error(field: String): String

    /**
     * Clashes of dimensions with standard attributes, by identifier, by name and by
     * case-insensitive name; resources get the same three messages below.
     */
    @RuString("Идентификатор измерения \"{0}\" не уникален, совпадает с идентификатором стандартного реквизита \"{1}\"")
    fun uuid_of_dimension__0__equals_std_attr(name: String, stdName: String): String

    @RuString("Имя измерения \"{0}\" не уникально, совпадает с именем стандартного реквизита")
    fun name_of_dimension__0__equals_std_attr(name: String): String

    /**
     * otherAttrs holds the matching standard names as one String.
     */
    @RuString("Имя измерения \"{0}\" не уникально при регистронезависимом сравнении, совпадает с именем стандартного реквизита: {1}")
    fun name_of_dimension_is_not_unique_ignore_case_std_attr(attrName: String, otherAttrs: String): String

    @RuString("Идентификатор ресурса \"{0}\" не уникален, совпадает с идентификатором стандартного реквизита \"{1}\"")
    fun uuid_of_resource__0__equals_std_attr(name: String, stdName: String): String

    @RuString("Имя ресурса \"{0}\" не уникально, совпадает с именем стандартного реквизита")
    fun name_of_resource__0__equals_std_attr(name: String): String

    @RuString("Имя ресурса \"{0}\" не уникально при регистронезависимом сравнении, совпадает с именем стандартного реквизита: {1}")
    fun name_of_resource_is_not_unique_ignore_case_std_attr(attrName: String, otherAttrs: String): String

    /**
     * Item facets are allowed only on array dimensions and array resources.
     */
    @RuString("Нельзя указывать ограничения значений элементов не для измерения-массива \'\'{0}\'\'")
    fun cannot_set_item_facet_for_non_array_dimension__0(attributeName: String): String

    @RuString("Нельзя указывать ограничения значений элементов не для ресурса-массива \'\'{0}\'\'")
    fun cannot_set_item_facet_for_non_array_resource__0(attributeName: String): String

    /**
     * The companion holds the single message object and the ways to reach it from Kotlin and from
     * Java.
     */
    companion object {
        /**
         * Created once, when the companion is first initialized. Messages and getMessages() both
         * return this reference, so all three accessors give the same object.
         */
        val messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)

        /** The same instance, as the callers that read it as Messages / getMessages() name it. */
        val Messages: IMessageList
            @JvmName("getUpperInstance") get() = messages

        /**
         * Renamed to messagesInstance on the JVM for the same reason, so that Java's getMessages()
         * stays the getter of the messages property while Kotlin callers still write
         * getMessages().
         */
        @JvmName("messagesInstance")
        fun getMessages(): IMessageList = messages
    }
}
