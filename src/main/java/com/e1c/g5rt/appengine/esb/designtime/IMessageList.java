package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

import java.util.UUID;

/**
 * Сообщения списка проверок.
 */

@Localizable
public interface IMessageList {

	IMessageList INSTANCE = LocalizableFactory.create(IMessageList.class);

	/**
	 * There is one placeholder, filled with entityName. The escaped quotes are literal characters,
	 * so the name appears in quotation marks. An empty name therefore shows up as a pair of empty
	 * quotes rather than disappearing from the sentence.
	 */
	@RuString("Сущность \"{0}\" не является справочником")
	String entityIsNotCatalog(final String entityName);

	/**
	 * {0} is the catalog and {1} is the attribute. Both parameters are String, so passing them in
	 * swapped order compiles cleanly but reports the attribute as the catalog and the other way
	 * round.
	 */
	@RuString("В справочнике \"{0}\" нет реквизита с именем \"{1}\"")
	String attributeUnknown(final String catalogName, final String attributeName);

	/**
	 * Three String placeholders in the order catalog, attribute, expected type. expectedType is
	 * passed as ready-made text, so the caller decides how the type name is spelled in the
	 * message.
	 */
	@RuString("В справочнике \"{0}\" реквизит \"{1}\" должен иметь тип \"{2}\"")
	String attributeWrongType(final String catalogName, final String attributeName, final String expectedType);

	// Идентификатор должен быть уникальным, но обнаружен дубль: "{0}"
	@RuString ("Идентификатор должен быть уникальным, но обнаружен дубль: \"{0}\"")
	String idShouldBeUnique(final UUID id);


	// Имя канала должно быть уникальным, но обнаружен дубль: "{0}"
	@RuString ("Имя канала должно быть уникальным, но обнаружен дубль: \"{0}\"")
	String channelNameShouldBeUnique(final String name);

	// Указана неверная кодировка: "{0}"
	@RuString ("Указана неверная кодировка: \"{0}\"")
	String invalidCharsetName(final String charset);


	//Схема содержит цикл
	@RuString ("Схема содержит цикл")
	String loopInSchema();

	//Схема должна содержать узлы
	@RuString ("Схема должна содержать узлы")
	String schemaContainsNoNodes();

	//Имя должно быть уникальным, но обнаружен дубль: "{0}"
	@RuString ("Имя должно быть уникальным, но обнаружен дубль: \"{0}\"")
	String nameShouldBeUnique(final String name);

	// Узел "{0}" не соединен ни с одним другим узлом
	@RuString ("Узел \"{0}\" не соединен ни с одним другим узлом")
	String nodeWithoutConnections(final String nodeName);


	// Схема содержит повторяющийся маршрут: из "{0}" в "{1}"
	@RuString ("Схема содержит повторяющийся маршрут: из \"{0}\" в \"{1}\"")
	String duplicateRoute(final String fromId, final String toId);

	// Группа участников "{0}" не соединена ни с одним другим узлом
	@RuString ("Группа участников \"{0}\" не соединена ни с одним другим узлом")
	String groupWithoutLink(final String groupName);


	//Должно быть задано значение свойства "{0}" или обработчик "{1}"
	@RuString ("Должно быть задано значение свойства \"{0}\" или обработчик \"{1}\"")
	String propertyOrHandlerShouldBeProvided(final String propertyName, final String handlerName);

	//Значение свойства "{0}" должно быть задано
	@RuString ("Значение свойства \"{0}\" должно быть задано")
	String propertyShouldHasValue(final String propertyName);


	//В связи используется неизвестный узел
	@RuString ("В связи используется неизвестный узел \"{0}\"")
	String unknownNodeInLink(final String nodeId);

	//В связи используется неизвестная группа участников
	@RuString ("В связи используется неизвестная группа участников \"{0}\"")
	String unknownGroupInLink(final String groupId);


	// Имя параметра должно быть уникальным, но обнаружен дубль: "{0}"
	@RuString ("Имя параметра должно быть уникальным, но обнаружен дубль: \"{0}\"")
	String paramNameShouldBeUnique(final String name);

	// Не указан тип параметра "{0}", ожидается один из типов Строка, Число, Булево, Длительность
	@RuString("Не указан тип параметра \"{0}\", ожидается один из типов Строка, Число, Булево, Длительность")
	String undefinedParamType(final String paramName);

	// В параметре "{0}" используется тип "{1}", ожидается один из типов Строка, Число, Булево, Длительность
	@RuString("В параметре \"{0}\" используется тип \"{1}\", ожидается один из типов Строка, Число, Булево, Длительность")
	String unexpectedParamType(final String param, final String actual);

	//Неверный тип параметра. Ожидается "{0}"
	@RuString("Неверный тип параметра. Ожидается \"{0}\"")
	String paramWrongType(final String actual);

	/**
	 * The placeholder {1} appears twice, so typeName is inserted in two places: once on its own
	 * and once followed by a question mark. With typeName "Число", the message lists both "Число"
	 * and "Число?" as accepted types. That is why two parameters are enough even though the text
	 * shows three quoted values. A third parameter would never appear in the message unless the
	 * pattern also gains a {2}.
	 */
	@RuString ("Неверный тип свойства участника интеграции \"{0}\". Ожидается \"{1}\" или \"{1}?\"")
	String participantPropertyWrongType(final String propertyName, final String typeName);

	/**
	 * Starts with the same sentence as participantPropertyWrongType but gives a different reason:
	 * composite types are not allowed. Only the property name is passed, so no type name appears
	 * in this message.
	 */
	@RuString ("Неверный тип свойства участника интеграции \"{0}\". Нельзя использовать составные типы")
	String participantPropertyComplexType(final String propertyName);

	/**
	 * Same leading sentence as the two messages above, with the reason being a multi-valued
	 * attribute. Like participantPropertyComplexType, it takes only the property name and has one
	 * placeholder.
	 */
	@RuString ("Неверный тип свойства участника интеграции \"{0}\". Нельзя использовать множественные реквизиты")
	String participantPropertyMultipleAttr(final String propertyName);

	//Синтаксические ошибки в выражении "{0}":\n{1}
	@RuString ("Синтаксические ошибки в выражении \"{0}\":\n{1}")
	String syntaxErrors(final String expression, final String errors);

	//Выражение содержит неизвестный параметр "{0}"
	@RuString ("Выражение содержит неизвестный параметр \"{0}\"")
	String unknownParameterInUse(final String symbol);

	//Выражение содержит неизвестное свойство участника интеграции "{0}"
	@RuString ("Выражение содержит неизвестное свойство участника интеграции \"{0}\"")
	String unknownParticipantPropertyInUse(final String symbol);

	//Выражение содержит неоднозначное свойство участника интеграции "{0}". Варианты: "{1}"
	@RuString ("Выражение содержит неоднозначное свойство участника интеграции \"{0}\". Варианты: \"{1}\"")
	String ambigiousParticipantPropertyInUse(final String symbol, final String variants);

	//В свойстве "{0}" узла "{1}" нельзя использовать свойства участника интеграции
	@RuString ("В свойстве \"{0}\" узла \"{1}\" нельзя использовать свойства участника интеграции")
	String participantPropertyNotAllowed(final String propertyName, final String nodeId);

	//Недопустимое использование свойства участника интеграции, так как узел не соединен с группой "{0}"
	@RuString ("Недопустимое использование свойства участника интеграции, так как узел не соединен с группой \"{0}\"")
	String participantPropertyInUnlinkedNode(final String value);

	//Неподдерживаемое выражение "{0}"
	@RuString ("Неподдерживаемое выражение \"{0}\"")
	String unsupportedExpression(final String value);

	//Неверное количество входящих связей. Ожидается {0}, а обнаружено {1}
	@RuString ("Неверное количество входящих связей. Ожидается {0}, а обнаружено {1}")
	String wrongInLinksCount(final String expected, final long actual);

	//Неверное количество исходящих связей. Ожидается {0}, а обнаружено {1}
	@RuString ("Неверное количество исходящих связей. Ожидается {0}, а обнаружено {1}")
	String wrongOutLinksCount(final String expected, final long actual);

	//Неверное количество входящих маршрутов. Ожидается {0}, а обнаружено {1}
	@RuString ("Неверное количество входящих маршрутов. Ожидается {0}, а обнаружено {1}")
	String wrongInRoutesCount(final String expected, final long actual);

	//Неверное количество исходящих маршрутов. Ожидается {0}, а обнаружено {1}
	@RuString ("Неверное количество исходящих маршрутов. Ожидается {0}, а обнаружено {1}")
	String wrongOutRoutesCount(final String expected, final long actual);

	//Значение должно быть целым числом в диапазоне {0}-{1}, но задано значение: {2}
	@RuString ("Значение должно быть целым числом в диапазоне {0}-{1}, но задано значение: {2}")
	String propertyShouldBeNumberInRange(Object minValue, Object maxValue, Object currentValue);

	//Значение должно быть целым числом в диапазоне {0}-{1}, но используется параметр со значением по умолчанию: {2}
	@RuString ("Значение должно быть целым числом в диапазоне {0}-{1}, но используется параметр со значением по умолчанию: {2}")
	String paramShouldBeNumberInRange(Object minValue, Object maxValue, Object defaultValue);

	// Схема процесса интеграции должна быть определена
	@RuString ("Схема процесса интеграции должна быть определена")
	String invalidSchema();

	// У маршрута не задан узел-источник
	@RuString ("У маршрута не задан узел-источник")
	String undefinedFromInRoute();

	// У маршрута не задан узел-назначение
	@RuString ("У маршрута не задан узел-назначение")
	String undefinedToInRoute();

	// Неизвестный узел-источник "{0}" маршрута
	@RuString ("Неизвестный узел-источник \"{0}\" маршрута")
	String unknownFromInRoute(final String from);

	// Неизвестный узел-назначение "{0}" маршрута
	@RuString ("Неизвестный узел-назначение \"{0}\" маршрута")
	String unknownToInRoute(final String to);

	// У связи не задан узел
	@RuString ("У связи не задан узел")
	String undefinedNodeInLink();

	// У связи не задано направление
	@RuString ("У связи не задано направление")
	String undefinedDirectionInLink();

	// У связи не задана группа
	@RuString ("У связи не задана группа")
	String undefinedGroupInLink();

	//Значение должно быть положительным значением типа Длительность
	@RuString ("Значение должно быть положительным значением типа Длительность")
	String propertyShouldBeValidDurationNotSet();

	//Значение должно быть положительным значением типа Длительность: {0}
	@RuString ("Значение должно быть положительным значением типа Длительность: {0}")
	String propertyShouldBeValidDuration(Object propertyName);

	// Необъявленная метрика "{0}" в элементе "{1}". Метрика должна быть определена в схеме
	@RuString ("Необъявленная метрика \"{0}\" в элементе \"{1}\". Метрика должна быть определена в схеме")
	String undefinedMetricInElement(final String metric, final String element);

	// Необъявленный параметр "{0}" метрики "{1}" в элементе "{2}". Параметр метрики должен быть определен в схеме
	@RuString ("Необъявленный параметр \"{0}\" метрики \"{1}\" в элементе \"{2}\". Параметр метрики должен быть определен в схеме")
	String undefinedMetricParameterInElement(final String parameter, final String metric, final String element);

	// Параметр метрики должен быть уникален в пределах метрики. Обнаружен дубль "{0}" в метрике "{1}"
	@RuString ("Параметр метрики должен быть уникален в пределах метрики. Обнаружен дубль \"{0}\" в метрике \"{1}\"")
	String parameterInMetricShouldBeUnique(final String parameter, final String metric);

	// В метрике "{0}" элемента "{1}" не используется параметр "{2}"
	@RuString ("В метрике \"{0}\" элемента \"{1}\" не используется параметр \"{2}\"")
	String unusedMetricParameter(final String metric, final String element, final String parameter);

	// Метрика "{0}" в элементе "{1}" считается более одного раза
	@RuString ("Метрика \"{0}\" в элементе \"{1}\" считается более одного раза")
	String metricInElementShouldCalculateOnce(final String metric, final String element);

	// Параметр "{0}" метрики "{1}" в элементе "{2}" считается более одного раза
	@RuString ("Параметр \"{0}\" метрики \"{1}\" в элементе \"{2}\" считается более одного раза")
	String parameterInMetricShouldCalculateOnce(final String parameter, final String metric, final String element);

	// В метрике "{0}" элемента "{1}" используется неправильный тип источника значения: {2}
	@RuString ("В метрике \"{0}\" элемента \"{1}\" используется неправильный тип источника значения: {2}")
	String unexpectedMetricValueSourceType(final String metric, final String element, final String valueSourceType);

	// В источнике значения из константы метрики "{0}" элемента "{1}" используется неправильный тип значения: {2}. Ожидается один из типов: {3}
	@RuString ("В источнике значения из константы метрики \"{0}\" элемента \"{1}\" используется неправильный тип значения: {2}. Ожидается один из типов: {3}")
	String unexpectedMetricConstantValueType(final String metric, final String element, final String valueType, final String expectedTypes);

	// В метрике "{0}" маршрута "{1}" с незаданным именем канала используется тип значения из имени элемента
	@RuString ("В метрике \"{0}\" маршрута \"{1}\" с незаданным именем канала используется тип значения из имени элемента")
	String nameValueSourceWithUndefinedChannelName(final String metric, final String routeId);

	// В метрике "{0}" используется неправильный вид сравнения для типа {1}: {2}
	@RuString ("В метрике \"{0}\" используется неправильный вид сравнения для типа {1}: {2}")
	String unexpectedPredicateComparisonKind(final String metric, final String type, final String comparisonKind);

	// В узле "{0}" не может использоваться значение из заголовка сообщения. Найдено использование в метрике "{1}"
	@RuString ("В узле \"{0}\" не может использоваться значение из заголовка сообщения. Найдено использование в метрике \"{1}\"")
	String unexpectedMessageParameterValueSource(final String node, final String metric);

	// Имя параметра метрики "{0}" слишком длинное: "{1}". Должно быть не более {2} символов.
	@RuString ("Имя параметра метрики \"{0}\" слишком длинное: \"{1}\". Должно быть не более {2} символов.")
	String metricParameterNameTooLong(final String metric, final String parameter, final int maxLength);

	// Метрика с id {0} считается по умолчанию. Введите другой id в метрике "{1}".
	@RuString ("Метрика с id {0} считается по умолчанию. Введите другой id в метрике \"{1}\".")
	String metricIdAlreadyInUse(final String id, final String metric);

	// Метрика с именем "{0}" считается по умолчанию. Выберите другое имя.
	@RuString ("Метрика с именем \"{0}\" считается по умолчанию. Выберите другое имя.")
	String metricNameAlreadyInUse(final String name);

	// В метрике "{0}" элемента "{1}" сравниваются два константных значения.
	@RuString ("В метрике \"{0}\" элемента \"{1}\" сравниваются два константных значения.")
	String comparisonBetweenTwoConstants(final String metric, final String element);

	// Не задан источник значения обновляемой метрики "{0}" в элементе "{1}"
	@RuString ("Не задан источник значения обновляемой метрики \"{0}\" в элементе \"{1}\"")
	String metricValueSourceNotProvided(final String metric, final String element);

	// Не задан источник значения параметра "{0}" обновляемой метрики "{1}" в элементе "{2}"
	@RuString ("Не задан источник значения параметра \"{0}\" обновляемой метрики \"{1}\" в элементе \"{2}\"")
	String metricParameterValueSourceNotProvided(final String parameter, final String metric, final String element);

	// Не задан идентификатор
	@RuString ("Не задан идентификатор")
	String idNotProvided();

	// В узле "{0}" не задан обработчик "{1}".
	@RuString ("В узле \"{0}\" не задан обработчик \"{1}\".")
	String handlerShouldBeProvided(final String element, String handlerName);


	//Значение свойства "{0}" превышает допустимую длину "{1}"
	@RuString ("Значение свойства \"{0}\" превышает допустимую длину \"{1}\"")
	String propertyValueTooLong(final String propertyName, int value);

	// Не задано имя параметра процесса в источнике значения для увеличения метрики "{0}"
	@RuString ("Не задано имя параметра процесса в источнике значения для увеличения метрики \"{0}\"")
	String metricIncreaseValueProcessParameterNameNotProvided(final String metricName);

	// В 1С:Шине не разрешено использовать элементы вида "{0}"
	@RuString ("В 1С:Шине не разрешено использовать элементы вида \"{0}\"")
	String elementKindNotAllowedInEsb(final String kind);

	// Не задано имя параметра сообщения в источнике значения для увеличения метрики "{0}"
	@RuString ("Не задано имя параметра сообщения в источнике значения для увеличения метрики \"{0}\"")
	String metricIncreaseValueMessageParameterNameNotProvided(final String metricName);

	// Проект содержит несколько элементов вида "{0}". В демонстрационной версии разрешено использовать только один элемент каждого вида
	@RuString ("Проект содержит несколько элементов вида \"{0}\". В демонстрационной версии разрешено использовать только один элемент каждого вида")
	String severalElementsOfKindInDemo(final String kind);

	// URI ресурса "{0}" имеет неверный формат: "{1}"
	@RuString ("URI ресурса \"{0}\" имеет неверный формат: \"{1}\"")
	String invalidUri(final String resourceName, final String uri);

	// URI ресурса "{0}" имеет неверный формат в позиции "{1}": "{2}"
	@RuString ("URI ресурса \"{0}\" имеет неверный формат в позиции \"{1}\": \"{2}\"")
	String invalidUriWithIndex(final String resourceName, final int position, final String uri);
}
