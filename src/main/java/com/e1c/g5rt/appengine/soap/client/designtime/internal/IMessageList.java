/*
 * Defines the localized error and diagnostic message templates used while loading and checking
 * WSDL and schema documents. LocalizableFactory builds the implementation from this interface, and
 * each method carries a Russian template whose numbered placeholders match the method's parameters
 * by position.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
	/**
	 * One shared instance, built once when the interface is initialized; callers use it rather
	 * than creating their own.
	 */
	IMessageList INSTANCE = LocalizableFactory.create(IMessageList.class);

	@RuString("Неизвестный префикс пространства имен \"{0}\"")
	String unknownNamespacePrefix(String ns);

	/**
	 * Placeholder {0} is bound to ns and {1} to wsdlName, so the text names the element before its
	 * namespace even though the namespace comes first in the parameter list.
	 */
	@RuString("Корневой элемент документа должен иметь имя definitions из пространства имен " +
			"http://schemas.xmlsoap.org/wsdl, а указано \"{1}\" из пространства \"{0}\"")
	String unexpectedElement(String ns, String wsdlName);

	@RuString("Ошибка импорта документа по адресу \"{0}\"")
	String importError(String location);

	/**
	 * This overload adds the base location that the import location is relative to, shown as {1}.
	 */
	@RuString("Ошибка импорта документа по адресу \"{0}\" относительно \"{1}\"")
	String importError(String location, String baseLocation);

	@RuString("Ошибка разбора WSDL: {0}")
	String readWsdlError(String errorMessage);

	@RuString("Не указано свойство Url по умолчанию")
	String defaultUrlMissing();

	@RuString("Отсутствует WSDL Soap-сервиса {0}")
	String wsdlMissing(String wsdlName);

	@RuString("WSDL сервиса не содержит элементов \"definitions/service\"")
	String wsdlHasNoServiceElement();

	@RuString("WSDL сервиса не содержит элементов \"definitions/service/port\"")
	String wsdlHasNoServicePortElement();

	@RuString("WSDL сервиса содержит некорректное значение атрибута \"binding\" элемента " +
			"\"definitions/service/port\"")
	String wsdlHasNoServicePortBinding();

	@RuString("WSDL сервиса содержит некорректное значение атрибута \"type\" элемента " +
			"\"definitions/binding\"")
	String wsdlHasNoBindingType();

	@RuString("WSDL сервиса содержит сообщение без имени")
	String wsdlHasMessageWithNoName();

	/**
	 * This template and the next three begin in lowercase, unlike the templates above.
	 */
	@RuString("не найден элемент \"{0}:{1}\"")
	String wsdlElementNotFound(String namespace, String name);

	@RuString("не найден тип \"{0}:{1}\"")
	String wsdlTypeNotFound(String namespace, String name);

	@RuString("элемент \"definitions/message/part\" с именем \"{0}\" не содержит атрибутов " +
			"\"element\" и \"type\"")
	String wsdlPartHasNoElementOrType(String partName);

	@RuString("не найдено input-сообщение операции \"{0}\"")
	String wsdlNoInputMessage(String operationName);

}
