package com.e1c.g5rt.lsp.commons.configurationsupport;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import org.eclipse.lsp4j.jsonrpc.services.JsonRequest;
import org.eclipse.lsp4j.jsonrpc.services.JsonSegment;

/**
 * Представляет стороне клиента возможность вызывать на стороне сервера следующие методы
 */
@JsonSegment("configurationSupportService")
public interface IConfigurationSupportService
{
	/**
	 * Возвращает ИД типов объектов конфигурации по переданному имени.
	 * @param objectName Имя объекта конфигурации.
	 * @return CompletableFuture<Collection<String>> Коллекция ИД типов объектов конфигурации.
	 */
	@JsonRequest
	CompletableFuture<Collection<String>> getConfigurationObjectTypes(String objectName);
}
