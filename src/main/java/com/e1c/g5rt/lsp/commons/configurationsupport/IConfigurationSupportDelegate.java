package com.e1c.g5rt.lsp.commons.configurationsupport;

import java.util.Collection;

import org.eclipse.lsp4j.jsonrpc.services.JsonRequest;

/**
 * Представляет стороне расширения возможность вызывать на стороне сервера следующие методы
 */
public interface IConfigurationSupportDelegate
{
	/**
	 * Возвращает ИД типов объектов конфигурации по переданному имени.
	 * @param objectName Имя объекта конфигурации.
	 * @return Коллекция ИД типов объектов конфигурации.
	 */
	@JsonRequest
	Collection<String> getConfigurationObjectTypes(String objectName);
}
