/*
 * Declares the texts that the metadata generator reports, one method per text, with the arguments
 * filling the numbered slots of its pattern. The texts cover several groups: facets that conflict
 * across base contracts, names that are ambiguous, unknown or hidden by a visibility modifier, and
 * attributes whose type or facets do not fit a contract. Further groups cover computed
 * expressions, event literals and handlers, project and library properties, update methods,
 * default values and cycles. The Messages constant holds the one instance built from this
 * interface. Methods are listed in ASCII order of their names, with '_' sorting before letters.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages of the run-time metadata generator. Each method returns its RuString pattern with the arguments in
 * place of {0}, {1}, ...
 */
@Localizable
public interface IMessageList
{
	/**
	 * An interface field is implicitly public static final, so create runs once, when the
	 * interface is first initialized, and every reader of Messages gets that same instance.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * All nine ambig_base_contract_property_* texts take the property name in {0} and the
	 * disagreeing base contracts already joined into one string in {1}.
	 */
	@RuString("Неоднозначное действие при удалении объекта, на который ссылается свойство \"{0}\", в базовых контрактах: {1}")
	String ambig_base_contract_property_delete_action(String attrName, String contracts);

	@RuString("Неоднозначная длина дробной части свойства \"{0}\" в базовых контрактах: {1}")
	String ambig_base_contract_property_fract_legth(String attrName, String contracts);

	@RuString("Неоднозначный идентификатор свойства \"{0}\" в базовых контрактах: {1}")
	String ambig_base_contract_property_id(String attrName, String contracts);

	@RuString("Неоднозначная длина целой части свойства \"{0}\" в базовых контрактах: {1}")
	String ambig_base_contract_property_int_length(String attrName, String contracts);

	@RuString("Неоднозначная максимальная длина свойства \"{0}\" в базовых контрактах: {1}")
	String ambig_base_contract_property_max_length(String attrName, String contracts);

	@RuString("Неоднозначное максимальное значение свойства \"{0}\" в базовых контрактах: {1}")
	String ambig_base_contract_property_max_value(String attrName, String contracts);

	@RuString("Неоднозначное минимальное значение свойства \"{0}\" в базовых контрактах: {1}")
	String ambig_base_contract_property_min_value(String attrName, String contracts);

	@RuString("Неоднозначный признак только для чтения свойства \"{0}\" в базовых контрактах: {1}")
	String ambig_base_contract_property_readonly(String attrName, String contracts);

	@RuString("Неоднозначный тип свойства \"{0}\" в базовых контрактах: {1}")
	String ambig_base_contract_property_type(String attrName, String contracts);

	/**
	 * The four ambiguous_* texts share one shape: the name in {0}, and in {1} the candidate
	 * namespaces as one string. The same four kinds of name recur in the invisible_* texts and
	 * among the unknown_* texts.
	 */
	@RuString("Неоднозначное имя фрагмента командного интерфейса \"{0}\". Возможные пространства имен: {1}")
	String ambiguous_command_interface_fragment_name(String name, String subsystems);

	@RuString("Неоднозначное имя сущности \"{0}\". Возможные пространства имен: {1}")
	String ambiguous_entity_name__0__possible_ns__1(String name, String subsystems);

	@RuString("Неоднозначное имя элемента проекта \"{0}\". Возможные пространства имен: {1}")
	String ambiguous_project_object_name(String name, String subsystems);

	@RuString("Неоднозначное имя таблицы \"{0}\". Возможные пространства имен: {1}")
	String ambiguous_table_name__0__possible_ns__1(String name, String subsystems);

	/**
	 * The project version goes in {0} and the lowest version that can still be updated goes in
	 * {1}; with 1.0 and 2.0 the text says version 1.0 is below the minimum 2.0.
	 */
	@RuString("Версия приложения \"{0}\" ниже минимальной версии \"{1}\", с которой возможно обновление")
	String applied_version__0__lower_than_minimal(String version, String minimalVersion);

	@RuString("Хранимый реквизит-массив не может иметь составной тип")
	String array_storable_attr_can_not_be_compound();

	/**
	 * {1} is rendered as the contract property that the attribute cannot implement.
	 */
	@RuString("Реквизит \"{0}\" не может реализовывать свойство контракта \"{1}\"")
	String attr_can_not_implement_contract_prop(String attrName, String contractName);

	/**
	 * {2} carries all the clashing contract properties as one string; for attribute Code matching
	 * Id and Number of one contract, {2} holds both names.
	 */
	@RuString("Реквизит \"{0}\" реализует несколько свойств контракта \"{1}\": {2}")
	String attr_implements_two_props_from_contract(String attrName, String contractName, String contractAttrs);

	@RuString("Реквизит \"{0}\" не найден")
	String attr_not_found(String attrName);

	/**
	 * The text covers one direction only: the attribute is read-only while the contract property
	 * in {1} is writable.
	 */
	@RuString("Реквизит \"{0}\" неизменяемый, а свойство контракта \"{1}\" изменяемое")
	String attr_read_only_flag_is_forbidden(String attrName, String contractName);

	/**
	 * Placeholders appear in the order {1}, {0}, {3}, {2}. With Sum, String, Doc, Number the text
	 * says type String of attribute Sum does not match type Number of contract property Doc.
	 */
	@RuString("Тип \"{1}\" реквизита \"{0}\" не соответствует типу \"{3}\" свойства контракта \"{2}\"")
	String attr_type_is_not_compatible_with_contract_attr_type(String attrName, String attrType, String contractName, String contractAttrType);

	/**
	 * Arguments come as two pairs, each a property then its contract, and the text keeps that
	 * order: {0} of {1} against {2} of {3}.
	 */
	@RuString("Идентификатор свойства \"{0}\" контракта \"{1}\" совпадает с идентификатором свойства \"{2}\" контракта \"{3}\"")
	String base_contract_property_id_is_not_unique(String attrName, String contractName, String otherAttrName, String otherContractName);

	/**
	 * These three facet texts name only the attribute; which facet kind was rejected (item, Number
	 * or String) is fixed by the method chosen.
	 */
	@RuString("Нельзя указывать ограничения значений элементов не для реквизита-массива \"{0}\"")
	String cannot_set_item_facet_for_non_array_attribute__0(String attrName);

	@RuString("Нельзя указывать ограничения значений типа Число для реквизита \"{0}\", в котором не может храниться число")
	String cannot_set_number_facet_for_nonnumber_attribute__0(String attrName);

	@RuString("Нельзя указывать ограничения значений типа Строка для реквизита \"{0}\", в котором не может храниться строка")
	String cannot_set_string_facet_for_nonstring_attribute__0(String attrName);

	@RuString("Структурный тип \"{0}\" без индексируемых полей нельзя использовать в полнотекстовом поиске")
	String cannot_use_in_fts_structural_type_without_indexed_fields(String typeName);

	@RuString("Тип \"{0}\" нельзя использовать в массиве хранимого реквизита")
	String cannot_use_type_in_array_in_storable_attr(String typeName);

	@RuString("Тип \"{0}\" нельзя использовать в полнотекстовом поиске")
	String cannot_use_type_in_fts(String typeName);

	/**
	 * Same rule as the next text: both forbid a type in a storable attribute. This one takes a
	 * known type name, and the next one takes the name of an unknown type, with the type placed
	 * last in the sentence.
	 */
	@RuString("Тип \"{0}\" нельзя использовать в хранимом реквизите")
	String cannot_use_type_in_storable_attr(String typeName);

	@RuString("В хранимом реквизите нельзя использовать тип \"{0}\"")
	String cannot_use_unknown_in_storable_attr(String unknownTypeName);

	@RuString("Символ \"{0}\" недопустим в имени")
	String char_is_restricted_in_name(String character);

	/**
	 * Only the range type name is passed; the text gives neither bound.
	 */
	@RuString("Для закрытого диапазона \"{0}\" должны быть заданы обе границы")
	String closed_range_requires_both_bounds(String rangeTypeName);

	/**
	 * Only the previous mode is passed, so the current mode does not appear in the text.
	 */
	@RuString("Режим совместимости ниже прежнего режима совместимости \"{0}\"")
	String cmpt_mode_lower_then_old(String oldCmptMode);

	/**
	 * Both type names are arguments, so the text shows whatever names the caller supplies for the
	 * date and date-time types.
	 */
	@RuString("Составной тип не может одновременно содержать типы \"{0}\" и \"{1}\"")
	String compound_type_that_contains_both_date_and_dateTime_is_not_allowed(String dateTypeName, String dateTimeTypeName);

	/**
	 * Unlike base_contract_property_id_is_not_unique, this pairs an attribute of the element
	 * itself with a contract property, so three names suffice.
	 */
	@RuString("Идентификатор реквизита \"{0}\" совпадает с идентификатором свойства \"{1}\" контракта \"{2}\"")
	String contract_property_id_is_not_unique(String attrName, String contractAttrName, String contractName);

	/**
	 * Arguments come contract first, property second, yet the text names the property first
	 * through {1}; contract_tabular_section_missing takes its two names in the opposite order and
	 * keeps them.
	 */
	@RuString("Не реализовано свойство \"{1}\" контракта \"{0}\"")
	String contract_property_missing(String contractName, String attrName);

	@RuString("Не реализована табличная часть \"{0}\" контракта \"{1}\"")
	String contract_tabular_section_missing(String tabularSectionName, String contractName);

	/**
	 * Of the computed-expression texts that follow, only
	 * data_bindings_are_not_allowed_for_project_element takes an argument, the element kind, so
	 * none of them quotes the expression itself.
	 */
	@RuString("Пустое вычисляемое выражение")
	String data_binding_expression_is_empty();

	@RuString("Вычисляемые выражения допустимы только в клиентских типах")
	String data_binding_is_allowed_only_in_client_types();

	@RuString("Вычисляемые выражения недопустимы")
	String data_bindings_are_not_allowed();

	@RuString("Вычисляемые выражения недопустимы в элементах проекта вида \"{0}\"")
	String data_bindings_are_not_allowed_for_project_element(String projectElementKind);

	@RuString("Вычисляемые выражения недопустимы для полей структуры только для чтения")
	String data_bindings_are_not_allowed_for_read_only_structure_field();

	@RuString("Вычисляемые выражения недопустимы для полей структуры с ограничениями значений")
	String data_bindings_are_not_allowed_for_structure_field_with_facets();

	@RuString("Вычисляемые выражения недопустимы в ключах соответствия")
	String data_bindings_are_not_allowed_in_map_keys();

	@RuString("Вычисляемые выражения недопустимы в элементах множества")
	String data_bindings_are_not_allowed_in_set_items();

	@RuString("Вычисляемому выражению нельзя присвоить значение")
	String databinding_expression_not_target_of_assignment();

	/**
	 * All broken facets arrive as one string in {0}; value_facet_violation is the same text for a
	 * value that is not a default.
	 */
	@RuString("Значение по умолчанию нарушает ограничения: {0}")
	String default_value_facet_violation(String violations);

	/**
	 * {0} is placed inside square brackets, so a cycle passed as A -> B -> A reads [A -> B -> A];
	 * the other cycle texts add no brackets.
	 */
	@RuString("Обнаружен цикл в зависимостях: [{0}]")
	String dependency_cycle_detected(String cycle);

	@RuString("Константа \"{0}\" уже определена в \"{1}\"")
	String duplicate_constant(String constantName, String namespace);

	@RuString("Язык локализации указан несколько раз")
	String duplicate_localization_language();

	@RuString("Метод \"{0}\" уже определен в \"{1}\"")
	String duplicate_method(String methodName, String namespace);

	@RuString("Не указано окружение")
	String environment_not_specified();

	@RuString("Обработчики событий не поддерживаются во внешних модулях")
	String event_handlers_are_not_supported_in_external_modules();

	/**
	 * The event-literal texts tell apart an event the type lacks from one it has but does not
	 * support, and a badly formed literal from a syntax error; only the syntax error text embeds a
	 * further message in {0}.
	 */
	@RuString("Событие \"{0}\" типа \"{1}\" не поддерживается")
	String event_literal_event_is_not_supported(String eventName, String typeName);

	@RuString("Событие \"{0}\" не найдено у типа \"{1}\"")
	String event_literal_event_not_found(String eventName, String typeName);

	@RuString("Неверный формат литерала события")
	String event_literal_format_error();

	@RuString("Синтаксическая ошибка в литерале события: {0}")
	String event_literal_syntax_error(String message);

	@RuString("Тип \"{0}\" не поддерживается в литерале события")
	String event_literal_type_is_not_supported(String typeName);

	/**
	 * Method, event and type fill {0}, {1} and {2} in that order, naming exactly which
	 * subscription repeats.
	 */
	@RuString("Метод \"{0}\" повторно подписан на событие \"{1}\" типа \"{2}\"")
	String event_subscription_duplicated(String methodName, String eventName, String typeName);

	@RuString("Недопустимое имя реквизита \"{0}\"")
	String forbidden_attr_name(String attrName);

	@RuString("Длина дробной части не может быть меньше нуля")
	String fractional_part_length_cannot_be_less_then_zero();

	@RuString("Фрагмент \"{0}\" не включен в командный интерфейс")
	String fragment_not_included_in_command_interface(String fragmentName);

	/**
	 * Three handler texts follow: a handler unused in the element, a method with no handler, and a
	 * handler method missing the annotation named in {1}.
	 */
	@RuString("Обработчик \"{0}\" не используется в этом элементе проекта")
	String handler__0__is_not_used_in_this_project_element(String handlerName);

	@RuString("Не найден обработчик для метода \"{0}\"")
	String handler_for_method__0__not_found(String methodName);

	@RuString("Метод-обработчик \"{0}\" не отмечен аннотацией \"{1}\"")
	String handler_method__0__not_marked_with__1__annotation(String methodName, String annotationName);

	@RuString("Неявный цикл: {0}")
	String implicit_loop(String types);

	/**
	 * The ten incompatible_*_facet texts come in pairs, plain and _read_only. Each takes the
	 * contract name and the contract's facet value as an int, and the text shows the value first
	 * through {1}, for example value 10 in contract Doc.
	 */
	@RuString("Длина дробной части несовместима со значением {1} в контракте \"{0}\"")
	String incompatible_fract_part_length_facet(String contractName, int contractValue);

	@RuString("Длина дробной части несовместима со значением {1} свойства только для чтения в контракте \"{0}\"")
	String incompatible_fract_part_length_facet_read_only(String contractName, int contractValue);

	@RuString("Длина целой части несовместима со значением {1} в контракте \"{0}\"")
	String incompatible_int_part_length_facet(String contractName, int contractValue);

	@RuString("Длина целой части несовместима со значением {1} свойства только для чтения в контракте \"{0}\"")
	String incompatible_int_part_length_facet_read_only(String contractName, int contractValue);

	@RuString("Максимальная длина несовместима со значением {1} в контракте \"{0}\"")
	String incompatible_max_length_facet(String contractName, int contractValue);

	@RuString("Максимальная длина несовместима со значением {1} свойства только для чтения в контракте \"{0}\"")
	String incompatible_max_length_facet_read_only(String contractName, int contractValue);

	/**
	 * Here the max and min values are ints.
	 * max_value_cannot_be_greater_than_max_value_for_this_facet and
	 * min_value_cannot_be_less_than_min_value_for_this_facet take their limits as String.
	 */
	@RuString("Максимальное значение несовместимо со значением {1} в контракте \"{0}\"")
	String incompatible_max_value_facet(String contractName, int contractValue);

	@RuString("Максимальное значение несовместимо со значением {1} свойства только для чтения в контракте \"{0}\"")
	String incompatible_max_value_facet_read_only(String contractName, int contractValue);

	@RuString("Минимальное значение несовместимо со значением {1} в контракте \"{0}\"")
	String incompatible_min_value_facet(String contractName, int contractValue);

	@RuString("Минимальное значение несовместимо со значением {1} свойства только для чтения в контракте \"{0}\"")
	String incompatible_min_value_facet_read_only(String contractName, int contractValue);

	/**
	 * Unlike the facet pairs, all three arguments are strings: the feature goes in {0}, the
	 * contract in {1}, and the contract value in {2}, in quotes.
	 */
	@RuString("Значение свойства \"{0}\" несовместимо со значением \"{2}\" в контракте \"{1}\"")
	String incompatible_referencedObjectDeletionAction(String featureName, String contractName, String contractValue);

	@RuString("Длина целой части не может быть меньше нуля")
	String integer_part_length_cannot_be_less_then_zero();

	@RuString("Недопустимый тип значения по умолчанию \"{0}\"")
	String invalid_default_value_type(String typeName);

	@RuString("Тип владельца не может содержать собственный тип")
	String invalid_owner_type_contains_self_type();

	@RuString("Тип владельца \"{0}\" не является ссылкой на справочник")
	String invalid_owner_type_not_catalog_ref(String typeName);

	@RuString("Фрагмент командного интерфейса \"{0}\" не виден из-за модификатора видимости {1}")
	String invisible_command_interface_fragment__0__by_scope__1(String name, String scope);

	@RuString("Сущность \"{0}\" не видна из-за модификатора видимости {1}")
	String invisible_entity__0__by_scope__1(String name, String scope);

	@RuString("Элемент проекта \"{0}\" не виден из-за модификатора видимости {1}")
	String invisible_project_object__0__by_scope__1(String name, String scope);

	@RuString("Таблица \"{0}\" не видна из-за модификатора видимости {1}")
	String invisible_table__0__by_scope__1(String name, String scope);

	@RuString("Длина не может быть равна нулю")
	String length_cannot_be_equals_to_zero();

	/**
	 * The limit is an int here, while max_length_is_too_big takes its limit as a String.
	 */
	@RuString("Длина не может быть больше {0}")
	String length_is_too_big(int maxLength);

	@RuString("Имя библиотеки должно быть указано")
	String lib_name_should_be_specified();

	@RuString("Длина идентификатора не должна превышать {0}")
	String max_id_length_must_be_shorter(int maxLength);

	@RuString("Максимальная длина не может быть меньше нуля")
	String max_length_cannot_be_less_than_zero();

	@RuString("Максимальная длина не может быть больше {0}")
	String max_length_is_too_big(String maxLength);

	@RuString("Максимальное значение не может быть больше {0}")
	String max_value_cannot_be_greater_than_max_value_for_this_facet(String maxValue);

	/**
	 * Three lookup outcomes: the method is absent, it fits none of the several signatures joined
	 * in {1}, or it fails the single signature in {1}.
	 */
	@RuString("Метод \"{0}\" не найден")
	String method__0__not_found(String methodName);

	@RuString("Метод \"{0}\" не соответствует ни одной из сигнатур: {1}")
	String method__0__not_suitable_for_one_of_signatures(String methodName, String signatures);

	@RuString("Метод \"{0}\" не соответствует сигнатуре {1}")
	String method__0__not_suitable_for_signature(String methodName, String signature);

	/**
	 * Environment and annotation names fill {0} and {1}; the text states where the method will run
	 * rather than a broken rule.
	 */
	@RuString("Метод окружения \"{0}\" с аннотацией \"{1}\" будет выполняться на клиенте")
	String method_will_execute_on_client(String environment, String onClientName);

	@RuString("Минимальное значение не может быть больше максимального")
	String min_value_cannot_be_greater_than_max();

	@RuString("Минимальное значение не может быть меньше {0}")
	String min_value_cannot_be_less_than_min_value_for_this_facet(String minValue);

	/**
	 * The text requires the version from which updating is possible to be no higher than the
	 * project version; it takes no arguments, so neither version appears.
	 */
	@RuString("Версия, с которой возможно обновление, не должна превышать версию проекта")
	String min_ver_must_be_greater_than_current();

	/**
	 * The generic form names any facet; the next two name the contract whose max or min value was
	 * left unset.
	 */
	@RuString("Не задано ограничение \"{0}\"")
	String missing_facet(String facetName);

	@RuString("Не задано максимальное значение, указанное в контракте \"{0}\"")
	String missing_max_value_facet(String contractName);

	@RuString("Не задано минимальное значение, указанное в контракте \"{0}\"")
	String missing_min_value_facet(String contractName);

	/**
	 * Modifier rules: a modifier needs a companion modifier, is barred in an environment, or is
	 * barred in inner types. The av_from_client text also allows a static singleton type.
	 */
	@RuString("Модификатор \"{0}\" может использоваться только вместе с \"{1}\"")
	String modifier__0__can_be_used_only_with__1(String modifier, String otherModifier);

	@RuString("Модификатор \"{0}\" не может использоваться в окружении \"{1}\"")
	String modifier__0__can_not_be_used_in_env__1(String modifier, String environment);

	@RuString("Модификатор \"{0}\" не может использоваться во внутренних типах")
	String modifier__0__can_not_be_used_in_inner_types(String modifier);

	@RuString("Модификатор \"{0}\" может использоваться только в статическом типе-одиночке или вместе с \"{1}\"")
	String modifier_av_from_client_can_be_used_only_with_static_singleton_type_or_contextual(String modifier, String contextualModifier);

	@RuString("Не переопределен обработчик \"{0}\", который должен быть переопределен")
	String must_be_overridden_handler__0__was_not_overridden(String handlerName);

	/**
	 * Attribute-name clashes have four texts: an exact duplicate, a name equal to a standard
	 * attribute, and two case-insensitive variants that also name what they collide with.
	 */
	@RuString("Имя реквизита \"{0}\" не уникально")
	String name_of__attr_0__not_unique(String attrName);

	@RuString("Имя реквизита \"{0}\" совпадает с именем стандартного реквизита")
	String name_of_attr__0__equals_std_attr(String attrName);

	@RuString("Имя реквизита \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}")
	String name_of_attr_is_not_unique_ignore_case(String attrName, String conflicts);

	@RuString("Имя реквизита \"{0}\" не уникально при регистронезависимом сравнении, совпадает с именем стандартного реквизита: {1}")
	String name_of_attr_is_not_unique_ignore_case_std_attr(String attrName, String stdAttrName);

	@RuString("Пространство имен \"{0}\" не импортировано")
	String namespace__0__is_not_imported(String namespace);

	@RuString("Собственный элемент \"{0}\" не виден")
	String native_object_not_visible(String name);

	@RuString("Подсистема \"{0}\" собственного элемента не указана в качестве используемой")
	String native_object_subsystem__0__is_not_using(String subsystem);

	@RuString("Не указан идентификатор")
	String no_id();

	@RuString("Не заданы значения свойств: {0}")
	String no_required_properties_values(String properties);

	@RuString("Ссылочные типы должны включать \"{0}\"")
	String no_undefined_in_reference_types(String undefinedTypeName);

	/**
	 * Positions of the repeated keys or values arrive as one string, for example 1, 3 for a set
	 * whose first and third items are equal.
	 */
	@RuString("Неуникальные ключи соответствия: {0}")
	String not_unique_keys_in_map(String indexes);

	@RuString("Неуникальные значения множества: {0}")
	String not_unique_values_in_set(String indexes);

	@RuString("Параметру \"{0}\" типа \"{1}\" требуется значение по умолчанию")
	String param__0__of_type__1__needs_default_value(String paramName, String typeName);

	/**
	 * Project properties: developer, title and version each have a required text and a
	 * length-limit text taking an int, while the name has only the required text.
	 */
	@RuString("Имя поставщика должно быть короче \"{0}\" символов")
	String project_developer_should_be_shorted_than__0__characters(int maxLength);

	@RuString("Поставщик должен быть указан")
	String project_developer_should_be_specified();

	@RuString("Имя проекта должно быть указано")
	String project_name_should_be_specified();

	@RuString("Представление проекта должно быть короче \"{0}\" символов")
	String project_title_should_be_shorted_than__0__characters(int maxLength);

	@RuString("Представление проекта должно быть указано")
	String project_title_should_be_specified();

	@RuString("Версия проекта должна быть короче \"{0}\" символов")
	String project_version_should_be_shorted_than__0__characters(int maxLength);

	@RuString("Версия проекта должна быть указана")
	String project_version_should_be_specified();

	@RuString("Экземпляр обобщенного типа должен иметь известные параметры типа")
	String raw_instance();

	/**
	 * The setup method must take one parameter of the version type, and
	 * update_method_wrong_parameters requires two; both name that type in {0}.
	 */
	@RuString("Метод установки должен иметь один параметр типа \"{0}\"")
	String setup_method_wrong_parameters(String versionTypeName);

	@RuString("Методы \"{0}\" и \"{1}\" назначены одному обработчику")
	String several_methods__0__and__1__for_one_handler(String methodName, String otherMethodName);

	@RuString("Стандартный реквизит \"{0}\" не уникален")
	String standard_attr__0__not_unique(String attrName);

	@RuString("Хранимые структуры недопустимы")
	String storable_structures_not_allowed();

	@RuString("Цикл хранимых типов: {0}")
	String storable_types_loop(String loop);

	/**
	 * The library and project version texts differ only in the kind of version they reject, each
	 * quoting the offending string.
	 */
	@RuString("Строка \"{0}\" не является допустимой версией библиотеки")
	String str__0__is_not_a_valid_lib_version(String version);

	@RuString("Строка \"{0}\" не является допустимой версией проекта")
	String str__0__is_not_a_valid_project_version(String version);

	@RuString("Ссылки на поля структуры, описанные ниже, не поддерживаются")
	String structure_field_forward_references_not_supported();

	@RuString("Подсистема \"{0}\" не указана в качестве используемой в описании подсистемы \"{1}\"")
	String subsystem__0__is_not_using(String subsystem, String usingSubsystem);

	@RuString("Фрагмент подсистемы \"{0}\" не включен в командный интерфейс")
	String subsystem_fragment_not_included_in_command_interface(String subsystem);

	/**
	 * The plural form takes the missing field names joined into one string;
	 * there_is_no_value_for_field names a single field.
	 */
	@RuString("Не заданы значения полей: {0}")
	String there_are_no_values_for_fields(String fields);

	/**
	 * Singular and plural forms: for one type the name fills {0}, for several the names arrive
	 * joined; {1} in both is the type the text says is missing.
	 */
	@RuString("Для типа \"{0}\" нет значения по умолчанию: тип не включает \"{1}\"")
	String there_is_no_default_value_for_type__0(String typeName, String undefinedTypeName);

	@RuString("Для типов \"{0}\" нет значения по умолчанию: типы не включают \"{1}\"")
	String there_is_no_default_value_for_types__0(String typeNames, String undefinedTypeName);

	@RuString("Не задано значение поля \"{0}\"")
	String there_is_no_value_for_field(String fieldName);

	@RuString("Тип \"{0}\" уже определен в другом окружении")
	String type__0__already_defined_in_other_env(String typeName);

	@RuString("Экземпляр типа \"{0}\" не может быть создан в yaml")
	String type__0__instance_can_not_be_created_in_yaml(String typeName);

	/**
	 * Type and environment fill {0} and {1}; type__0__already_defined_in_other_env names only the
	 * type.
	 */
	@RuString("Тип \"{0}\" недоступен в окружении \"{1}\"")
	String type__0__is_not_available_on_environment__1(String typeName, String environment);

	@RuString("Тип \"{0}\" недопустим для значения по умолчанию хранимого реквизита")
	String type_is_not_allowed_for_default_value_in_storable_attr(String typeName);

	@RuString("Тип не задан")
	String type_not_set();

	@RuString("Не заданы типы реквизита \"{0}\"")
	String types_of__0__attr_not_specified(String attrName);

	@RuString("Недопустимый язык по умолчанию")
	String unexpected_default_language();

	@RuString("Недопустимое ограничение \"{0}\"")
	String unexpected_facet(String facetName);

	/**
	 * The unknown_* name texts mirror the ambiguous_* ones without the candidate list; the default
	 * language and supported-language texts take no arguments.
	 */
	@RuString("Неизвестное имя фрагмента командного интерфейса \"{0}\"")
	String unknown_command_interface_fragment_name(String name);

	@RuString("Неизвестный язык по умолчанию")
	String unknown_default_language();

	@RuString("Неизвестное имя сущности \"{0}\"")
	String unknown_entity_name__0(String name);

	@RuString("Неизвестный список поддерживаемых языков")
	String unknown_list_of_supported_languages();

	@RuString("Неизвестное имя элемента проекта \"{0}\"")
	String unknown_project_object_name(String name);

	@RuString("Неизвестное имя таблицы \"{0}\"")
	String unknown_table_name__0(String name);

	/**
	 * Duplicate names and duplicate orders are reported by separate texts. Only
	 * update_method_wrong_parameters takes an argument, the version type.
	 */
	@RuString("Имя метода обновления должно быть уникальным")
	String update_method_name_should_be_unique();

	@RuString("Порядок метода обновления должен быть натуральным числом")
	String update_method_order_should_be_natural();

	@RuString("Порядок метода обновления должен быть уникальным")
	String update_method_order_should_be_unique();

	@RuString("Метод обновления расположен в неверном модуле")
	String update_method_wrong_module();

	@RuString("Метод обновления должен иметь два параметра типа \"{0}\"")
	String update_method_wrong_parameters(String versionTypeName);

	/**
	 * Identifier clashes mirror the name clashes: uuid_of_attr__0__not_unique is the plain
	 * duplicate, and this text adds the standard attribute in {1}.
	 */
	@RuString("Идентификатор реквизита \"{0}\" не уникален, совпадает с идентификатором стандартного реквизита \"{1}\"")
	String uuid_of_attr__0__equals_std_attr(String attrName, String stdAttrName);

	@RuString("Идентификатор реквизита \"{0}\" не уникален")
	String uuid_of_attr__0__not_unique(String attrName);

	@RuString("Значение нарушает ограничения: {0}")
	String value_facet_violation(String violations);

	/**
	 * Like implicit_loop and storable_types_loop, the types in the cycle arrive as one string in
	 * {0}.
	 */
	@RuString("Цикл в значениях: {0}")
	String value_loop(String types);
}
